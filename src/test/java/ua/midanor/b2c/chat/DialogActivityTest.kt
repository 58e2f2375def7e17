package ua.midanor.b2c.chat

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ChatMessage
import server.ChatRoom
import ua.midanor.b2c.Backend
import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.ui.chat.dialog.DialogActivity

/** The chat dialog that Router.openDialog opens: the room's messages from the chat server, marked read, and a message sent (its quotes kept whole through the chat client). */
@RunWith(RobolectricTestRunner::class)
class DialogActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /** The message texts of the list's rows, after laying it out. */
    private fun texts(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textMessage_textView)?.text?.toString() }
    }

    /**
     * The dialog's intent for a room kept on the chat server, as Router opens it, with what the
     * dialog needs: a signed-in user (the older sign-in, as the login screen calls it) and the chat
     * service that it binds.
     */
    private fun dialogIntent(room: ChatRoom): Intent {
        Backend.server.store.chatRooms[room.ident] = room
        var signedIn = false
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil("the sign-in") { signedIn }
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(ChatNotificationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ChatNotificationService::class.java), service.onBind(Intent()))
        var opened: Intent? = null
        Router.openDialog(object : ContextWrapper(app) { override fun startActivity(intent: Intent) { opened = intent } }, room.ident, room.name, 0, null)
        return opened!!
    }

    @Test fun dialogShowsTheRoomsMessagesAndSendsOne() {
        val room = ChatRoom("room_seller_10", "Техно Світ", "10_company", 10).apply {
            members["10"] = "company"
            messages += ChatMessage(1, ident, "10", "company", "Добрий день! Чим допомогти?", "2026-12-14T10:00:00")
        }
        ActivityScenario.launch<DialogActivity>(dialogIntent(room)).onActivity { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.messages_recyclerView)!!
            waitUntil("the seller's message in the list") { "Добрий день! Чим допомогти?" in texts(list) }
            // the seller's message, seen, is marked read on the chat server
            waitUntil("the seller's message marked read") { room.lastRead["1"] == 1 }
            // the dialog sends only once it has joined the room
            waitUntil("the dialog joined to the room (send enabled)") { activity.findViewById<android.view.View>(R.id.send_button)!!.isEnabled }

            activity.findViewById<EditText>(R.id.message_editText)!!.setText("Чи є \"Nova 8\" у чорному?")
            activity.findViewById<android.view.View>(R.id.send_button)!!.performClick()
            waitUntil("the message in the room") { room.messages.size == 2 }
            assertEquals(listOf("1", "Чи є \"Nova 8\" у чорному?"), room.messages.last().let { listOf(it.userIdent, it.body) })
            waitUntil("the sent message in the list") { "Чи є \"Nova 8\" у чорному?" in texts(list) }
        }
    }

    /** Messages sent in a row through the chat service, while the chat server answers the earlier ones, all reach the room, and the open dialog stays joined. */
    @Test fun messagesSentInARowAllReachTheRoom() {
        val room = ChatRoom("room_seller_12", "Техно Світ", "12_company", 12).apply { members["12"] = "company" }
        ActivityScenario.launch<DialogActivity>(dialogIntent(room)).onActivity { activity ->
            val send = activity.findViewById<android.view.View>(R.id.send_button)!!
            waitUntil("the dialog joined to the room (send enabled)") { send.isEnabled }
            var chat: IBesidaAidlInterface? = null
            activity.bindService(Intent(activity, ChatNotificationService::class.java), object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) { chat = IBesidaAidlInterface.Stub.asInterface(service) }
                override fun onServiceDisconnected(name: ComponentName) {}
            }, Context.BIND_AUTO_CREATE)
            waitUntil("the chat service bound") { chat != null }
            repeat(500) { chat!!.sendMessage(room.ident, "Повідомлення $it") }
            waitUntil("the messages in the room, or send disabled") { room.messages.size == 500 || !send.isEnabled }
            assertEquals(500, room.messages.size)
            assertTrue(send.isEnabled)
        }
    }

    /** Blocking the seller from the dialog's menu bans the room on the chat server and closes the input; unblocking opens it again. */
    @Test fun blockingTheSellerBansTheRoomAndUnblockingLiftsIt() {
        val room = ChatRoom("room_seller_11", "Затишна оселя", "11_company", 11).apply { members["11"] = "company" }
        ActivityScenario.launch<DialogActivity>(dialogIntent(room)).onActivity { activity ->
            val input = activity.findViewById<android.view.View>(R.id.containerInputMessage)!!
            waitUntil("the dialog joined to the room (send enabled)") { activity.findViewById<android.view.View>(R.id.send_button)!!.isEnabled }
            shadowOf(activity).clickMenuItem(R.id.action_ban_company)
            waitUntil("the input closed") { input.visibility == android.view.View.GONE }
            assertEquals(setOf("1"), room.bans)
            assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.containerBannedUser)!!.visibility)

            activity.findViewById<android.view.View>(R.id.buttonUnblock)!!.performClick()
            waitUntil("the input open again") { input.visibility == android.view.View.VISIBLE }
            assertTrue(room.bans.isEmpty())
        }
    }
}
