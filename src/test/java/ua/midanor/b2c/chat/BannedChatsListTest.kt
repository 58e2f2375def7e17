/*
 * Checks that the banned chats list shows only rooms where buyer "1" is in the room's bans, and
 * that returning one lifts its ban. The first test puts two rooms into the in-process chat store,
 * banning the buyer in one of them. It then signs in, builds the chat service, routes bind
 * requests to that service's binder, and waits until the service reports it is connected. Only
 * then does it launch the screen from the intent that BannedChatsListActivity.start builds. The
 * second test round-trips a RoomModel through a Parcel.
 */
package ua.midanor.b2c.chat

import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.os.Parcel
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import evo.besida.model.RoomModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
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
import ua.midanor.b2c.R
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.ui.chat.list.BannedChatsListActivity

/** The banned chats list (the chat list's menu opens it in mode 1): only the rooms the buyer banned; returning one unbans it. */
@RunWith(RobolectricTestRunner::class)
class BannedChatsListTest {
    companion object {
        /**
         * Reading Backend.server here makes whatever its first access sets up happen before any
         * test in the class runs.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /**
     * Builds a room whose members map the company id to "company" and "1" to "buyer", with one
     * welcome message, and stores it under its ident. For example, room("room_open_11", "Затишна
     * оселя", 11) gives the owner "11_company". The store keeps this same object, so the test can
     * read bans that the server changed.
     */
    private fun room(ident: String, name: String, companyId: Int) = ChatRoom(ident, name, "${companyId}_company", companyId).apply {
        members["$companyId"] = "company"
        members["1"] = "buyer"
        messages += ChatMessage(companyId, ident, "$companyId", "company", "Вітаємо у $name", "2026-12-14T10:00:00")
        Backend.server.store.chatRooms[ident] = this
    }

    @Test fun showsOnlyTheBannedRoomsAndReturnsOne() {
        val banned = room("room_banned_10", "Техно Світ", 10).apply { bans += "1" }
        // An unbanned room is needed, so that the list's filtering is actually tested.
        room("room_open_11", "Затишна оселя", 11)
        var signedIn = false
        // Rethrowing in the error callback makes a failed sign-in fail the test instead of leaving
        // waitUntil to time out.
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil("the sign-in") { signedIn }
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(ChatNotificationService::class.java).create().get()
        val binder = service.onBind(Intent())
        // Any later bindService to this component gets this binder, so the activity talks to this
        // service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ChatNotificationService::class.java), binder)
        // signed in, the sign-in screens ask the chat service to reconnect
        service.onStartCommand(Intent(app, ChatNotificationService::class.java).putExtra(ChatNotificationService.EXTRA_RECONNECT, true), 0, 1)
        waitUntil("the chat service connected") { IBesidaAidlInterface.Stub.asInterface(binder).connectedToChat() }
        var opened: Intent? = null
        // The wrapper records the intent instead of starting it, so the test can launch it through
        // ActivityScenario.
        BannedChatsListActivity.start(object : ContextWrapper(app) { override fun startActivity(intent: Intent) { opened = intent } }, 1)

        ActivityScenario.launch<BannedChatsListActivity>(opened!!).onActivity { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.chatList_recyclerView)!!
            // The list fills in asynchronously, so the test waits for the first item before
            // checking the count.
            waitUntil("the banned rooms listed") { (list.adapter?.itemCount ?: 0) > 0 }
            // Without a measure and layout, the RecyclerView may have no child views, and
            // getChildAt(0) would return null.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            // Exactly one row means the open room "room_open_11" was left out.
            assertEquals(1, list.adapter!!.itemCount)
            val row = list.getChildAt(0)
            assertEquals("Техно Світ", row.findViewById<TextView>(R.id.chatName_textView)!!.text.toString())

            row.findViewById<TextView>(R.id.buttonReturnChatBack)!!.performClick()
            waitUntil("the list closed") { activity.isFinishing }
            // The ban is cleared on the stored room object itself.
            assertTrue(banned.bans.isEmpty())
        }
    }

    /** A room handed on through a Parcel (an Intent's extra, a saved state) keeps its bans. */
    @Test fun aRoomKeepsItsBansThroughAParcel() {
        val parcel = Parcel.obtain()
        RoomModel(JSONObject("""{"room_ident":"room_banned_10","room_bans":[{"room_ident":"room_banned_10","user_ident":"1","role":"buyer"}]}""")).writeToParcel(parcel, 0)
        // The parcel is rewound to the start before reading; otherwise createFromParcel would read
        // from the end of what was written.
        parcel.setDataPosition(0)
        assertEquals(listOf("1"), RoomModel.CREATOR.createFromParcel(parcel).roomBans.map { it.userIdent })
        parcel.recycle()
    }
}
