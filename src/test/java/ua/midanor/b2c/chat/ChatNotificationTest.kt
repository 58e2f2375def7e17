package ua.midanor.b2c.chat

import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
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
import server.ChatRoom
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.push.MyFirebaseMessagingService
import ua.midanor.b2c.ui.chat.ChatNotificationBroadcastReceiver
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.ui.chat.dialog.DialogActivity

/** A chat push: the push service hands it to the chat service, which posts a notification that opens the room and takes a reply. */
@RunWith(RobolectricTestRunner::class)
class ChatNotificationTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /** The notification opens the room, and its reply goes through the receiver and the chat service into the room. */
    @Test fun aChatPushIsPostedOpensItsRoomAndTakesAReply() {
        val room = ChatRoom("room_seller_11", "Затишна оселя", "11_company", 11).apply { members["11"] = "company" }
        Backend.server.store.chatRooms[room.ident] = room
        var signedIn = false
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil("the sign-in") { signedIn }
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(ChatNotificationService::class.java).create().get()
        val message = Bundle().apply {
            putString("room_ident", room.ident)
            // a message with a notification part, as the push host delivers it: flagged, then its title and body
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", room.name)
            putString("gcm.notification.body", "Коли зручно забрати?")
        }
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(message))
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(listOf(room.name, "Коли зручно забрати?"), shadowOf(notification).run { listOf(contentTitle, contentText) })
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DialogActivity::class.java.name, opens.component!!.className)
        assertEquals(room.ident, opens.getStringExtra(DialogActivity.ROOM_IDENT_EXTRA))

        val reply = Intent(shadowOf(notification.actions.single().actionIntent).savedIntent)
        RemoteInput.addResultsToIntent(notification.actions.single().remoteInputs, reply, Bundle().apply { putCharSequence(ChatNotificationService.KEY_REPLY_TO_ROOM, "Завтра о 10") })
        ChatNotificationBroadcastReceiver().onReceive(app, reply)
        // the receiver's start of the service (Facebook's SDK also binds Play services' advertising id service, which Robolectric records)
        val replyStart = generateSequence { shadowOf(app).nextStartedService }.first { it.action == ChatNotificationBroadcastReceiver.REPLY_ACTION }
        service.onStartCommand(replyStart, 0, 1)
        waitUntil("the reply in the room") { room.messages.isNotEmpty() }
        assertEquals(listOf("1", "Завтра о 10"), room.messages.single().let { listOf(it.userIdent, it.body) })
    }
}
