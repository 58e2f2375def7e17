package ua.midanor.b2c.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.iid.FirebaseInstanceId
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.SplashActivity
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.feature.chat.room.presentation.ChatRoomActivity
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.push.MyFirebaseInstanceIDService
import ua.midanor.b2c.ui.deeplink.DeepLinkActivity
import ua.midanor.b2c.ui.main.MainActivity

/** The older start: the older data layer (Shnagger, Retrofit, the Realm-kept user) opens the device's session on the server;
 *  SplashActivity, from its manifest entry, runs its start-up and forwards as its code decides. */
@RunWith(RobolectricTestRunner::class)
class OlderStartTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /** The push host's part when Google's servers give this install a token: it keeps it in the instance ids'
     *  store (firebase-iid's "|T|<sender>|*", for this version of the app), then tells the app's service. */
    private fun hostReceivesToken(token: String) {
        val app = RuntimeEnvironment.getApplication()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        val entry = JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis())
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*", entry.toString()).commit()
    }

    @Test fun aNewPushTokenOpensTheDevicesSessionAndTheAppKeepsIt() {
        hostReceivesToken("token-of-this-install")
        Robolectric.setupService(MyFirebaseInstanceIDService::class.java).onTokenRefresh()

        val token = FirebaseInstanceId.getInstance().token
        val session = Backend.server.store.pushTokens.entries.single { it.value == token }.key
        val user = Shnagger.INSTANCE.userRepository.get().toBlocking().value()
        assertEquals(session, user.cookie)
        assertEquals(token, user.pushToken)
    }

    private fun start(intent: Intent) = shadowOf(Robolectric.buildActivity(SplashActivity::class.java, intent).create().get())

    @Test fun aPlainStartForwardsToTheMainScreen() {
        val splash = start(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        assertEquals(MainActivity::class.java.name, splash.nextStartedActivity.component!!.className)
    }

    /** A chat push's tap hands its room (room_ident and the push's other extras) to the main screen it opens, which opens the room. */
    @Test fun aChatPushOpensTheMainScreenWithItsRoom() {
        val push = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("google.message_id", "2").putExtra("room_ident", "room-7")
        val splash = start(push)
        val started = listOf(splash.nextStartedActivity, splash.nextStartedActivity)
        assertEquals(listOf(MainActivity::class.java.name, MainActivity::class.java.name), started.map { it.component!!.className })
        // the main screen under it, and the one the push built, with the room
        assertEquals(listOf("room-7"), started.mapNotNull { it.getStringExtra("room_ident") })

        ActivityScenario.launch<MainActivity>(started.single { it.hasExtra("room_ident") })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val opened = mutableListOf<Intent>()
        compose.waitUntil(WAIT_MILLIS) {
            generateSequence { app.nextStartedActivity }.forEach { opened += it }
            opened.any { it.component?.className == ChatRoomActivity::class.java.name }
        }
        val room = opened.first { it.component?.className == ChatRoomActivity::class.java.name }
        assertEquals("room-7", room.getParcelableExtra<RoomPayload>("payload")!!.contextId)
    }

    @Test fun aPushWithAnAddressOpensItsLinkOverTheMainScreen() {
        val push = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("google.message_id", "1").putExtra("uri", "https://shop.example/p1-phone.html")
        val splash = start(push)
        val started = listOf(splash.nextStartedActivity, splash.nextStartedActivity).associateBy { it.component!!.className }
        assertEquals(setOf(MainActivity::class.java.name, DeepLinkActivity::class.java.name), started.keys)
        assertEquals(Uri.parse("https://shop.example/p1-phone.html").path, started.getValue(DeepLinkActivity::class.java.name).data!!.path)
    }
}
