/*
 * Checks analytics from the user's side: one test walks the home screen's cabinet tab and the
 * older sign-in flow, and the other delivers a push and opens it from its notification. The first
 * test reads the recorded events from two places: the analytics object bound in Koin, and
 * FirebaseAnalytics' logged event names. The second polls the backend's stored app events for the
 * upload. Both tests need the backend started once before them.
 */
package ua.midanor.b2c.platform

import android.app.Activity
import android.app.NotificationManager
import android.content.pm.PackageInfo
import android.os.Bundle
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Button
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.push.AppFirebaseMessagingService
import ua.midanor.b2c.ui.main.MainActivity
import unnamed.HdfsRequest
import ua.midanor.b2c.feature.authorization.RegistrationActivity
import ua.midanor.b2c.ui.profile.login.LoginActivity
import ua.midanor.b2c.util.analytics.AnalyticsEvents
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.waitUntil
import unnamed.Analytics
import unnamed.AnalyticsRecorder
import unnamed.CabinetScreenShownEvent

/** Analytics: an event that a screen sends reaches the app's analytics facade (the newer screens'), or the older screens' AnalyticsWrapper and through it Firebase, which keep it; the facade sends an opened push on to the backend's event collector. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            // The property is only read, for its side effect, once before this class's tests run.
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun openingTheCabinetTabAndTheOlderSignInRecordsTheirScreenEvents() {
        val app = RuntimeEnvironment.getApplication()
        // online, so that the cabinet's entries open
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        // This launches whichever activity the package's launch intent names, as a user starting
        // the app would.
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The node must be both selectable and carry this text, so that only the tab matches and
        // no other node with the same label.
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()
        compose.waitForIdle()

        // The cast throws if Koin's Analytics binding isn't an AnalyticsRecorder.
        val recorder = GlobalContext.get().get<Analytics>() as AnalyticsRecorder
        // The recorded list is the failure message, so a miss shows what was tracked instead.
        assertTrue(recorder.trackedEvents().toString(), CabinetScreenShownEvent in recorder.trackedEvents())

        compose.onNodeWithTag("cabinetItem_ANONYMOUS").performClick()
        compose.waitForIdle()
        // the cabinet's sign-in hands an email and password on to the older sign-in screen
        ActivityScenario.launch<RegistrationActivity>(shadowOf(app).nextStartedActivity).onActivity {
            // The sign-in button may not exist yet when the activity starts, so the test polls for
            // it before clicking.
            waitUntil("the sign-in screen") { it.findViewById<Button>(R.id.btnSignInPassword) != null }
            it.findViewById<Button>(R.id.btnSignInPassword)!!.performClick()
        }
        // This takes the next queued started intent, which the click above put there.
        val signIn = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, signIn.component?.className)
        ActivityScenario.launch<LoginActivity>(signIn)
        // Only the first element of each logged pair is kept, and it is compared with the event
        // constant.
        val logged = FirebaseAnalytics.getInstance(app).loggedEvents.map { it.first }
        assertTrue(logged.toString(), AnalyticsEvents.FirebaseEvent.PROFILE_LOGIN_PAGE in logged)
    }

    @Test fun anOpenedPushIsUploadedToTheBackendsEventCollector() {
        val app = RuntimeEnvironment.getApplication()
        // A package by this name is put into the shadow package manager before the service handles
        // the message.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        val message = Bundle().apply { putString("title", "Order shipped"); putString("orderId", "42") }
        // The service's handler is called directly with a message built from a bundle, with no
        // delivery through Firebase.
        Robolectric.setupService(AppFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(message))
        // `single()` fails the test if the message posted no notification or more than one.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        ActivityScenario.launch<MainActivity>(shadowOf(notification.contentIntent).savedIntent)

        // A local function rather than a value: each call reads the store again, so the polling
        // below sees uploads that arrive later.
        fun opened() = Backend.server.store.appEvents.flatMap { it.events }.map { it as HdfsRequest.Event }.firstOrNull { it.name == "app_push_opened" }
        compose.waitUntil(WAIT_MILLIS) { opened() != null }
        val pushType = opened()!!.params.map { it as HdfsRequest.EventParam }.single { it.key == "push_type" }
        // The bundle has no push type key, yet "promo" is the value expected in the upload.
        assertEquals("promo", pushType.stringValue)
    }
}
