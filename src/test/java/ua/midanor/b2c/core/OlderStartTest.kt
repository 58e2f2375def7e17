package ua.midanor.b2c.core

import com.google.firebase.iid.FirebaseInstanceId
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ua.midanor.b2c.Backend
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.push.MyFirebaseInstanceIDService

/** The older start: the older data layer (Shnagger, Retrofit, the Realm-kept user) opens the device's session on the server. */
@RunWith(RobolectricTestRunner::class)
class OlderStartTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun aNewPushTokenOpensTheDevicesSessionAndTheAppKeepsIt() {
        Robolectric.setupService(MyFirebaseInstanceIDService::class.java).onTokenRefresh()

        val token = FirebaseInstanceId.getInstance().token
        val session = Backend.server.store.pushTokens.entries.single { it.value == token }.key
        val user = Shnagger.INSTANCE.userRepository.get().toBlocking().value()
        assertEquals(session, user.cookie)
        assertEquals(token, user.pushToken)
    }
}
