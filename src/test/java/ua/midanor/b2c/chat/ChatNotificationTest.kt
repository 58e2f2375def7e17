package ua.midanor.b2c.chat

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.push.MyFirebaseMessagingService
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.ui.chat.dialog.DialogActivity

/** A chat push: the push service hands it to the chat service, which posts a notification that opens the room. */
@RunWith(RobolectricTestRunner::class)
class ChatNotificationTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun aChatPushIsPostedAndOpensItsRoom() {
        Robolectric.buildService(ChatNotificationService::class.java).create()
        val message = Bundle().apply {
            putString("room_ident", "room_seller_10")
            putString("gcm.notification.title", "Техно Світ")
            putString("gcm.notification.body", "Товар є в наявності")
        }
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(message))
        shadowOf(Looper.getMainLooper()).idle()

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(listOf("Техно Світ", "Товар є в наявності"), shadowOf(notification).run { listOf(contentTitle, contentText) })
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DialogActivity::class.java.name, opens.component!!.className)
        assertEquals("room_seller_10", opens.getStringExtra(DialogActivity.ROOM_IDENT_EXTRA))
    }
}
