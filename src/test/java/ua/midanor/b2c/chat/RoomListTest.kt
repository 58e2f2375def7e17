/*
 * Seeds three chat rooms in the shared test server's store, signs buyer 1 in, starts the chat
 * notification service by hand and binds it, then drives the app from its launcher screen through
 * Кабінет and the notifications button to the chat tab. The rooms and the extra user are stored
 * before the sign-in and before the service connects. Only the open room should be counted and
 * listed. The banned room and buyer 2's room are the cases that must be left out, and the intent
 * the tap starts is checked for the open room's ident.
 */
package ua.midanor.b2c.chat

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.IntentCompat
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ChatMessage
import server.ChatRoom
import server.User
import ua.midanor.b2c.Backend
import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.feature.chat.room.presentation.ChatRoomActivity
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil

/** The notification centre's chat tab counts and lists the signed-in buyer's rooms from the chat server (not the banned one, nor another user's); a tap opens the room. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RoomListTest {
    companion object {
        /**
         * Reads Backend.server once before any test runs and drops the value; only getting it
         * matters here.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Builds a room owned by company companyId, with buyer as its other member and one welcome
     * message from the company, stores it under ident (replacing any room there) and returns it so
     * callers can adjust it; e.g. room("room_open_20", "Затишна оселя", 20) gives owner
     * "20_company" and members {"20": company, "1": buyer}.
     */
    private fun room(ident: String, name: String, companyId: Int, buyer: String = "1") = ChatRoom(ident, name, "${companyId}_company", companyId).apply {
        members["$companyId"] = "company"
        members[buyer] = "buyer"
        messages += ChatMessage(companyId, ident, "$companyId", "company", "Вітаємо у $name", "2026-12-14T10:00:00")
        Backend.server.store.chatRooms[ident] = this
    }

    @Test fun theChatTabListsTheRoomsAndOpensOne() {
        room("room_open_20", "Затишна оселя", 20)
        // Banning user "1", the signed-in buyer, from a room that otherwise matches is what should
        // keep it off the list and out of the unread count.
        room("room_banned_21", "Техно Світ", 21).apply { bans += "1" }
        // another user, the store's first, with a room of their own
        Backend.server.store.users.add(0, User(2, "Андрій", "andrii@example.com", "+380671234567"))
        room("room_other_22", "Дім і сад", 22, buyer = "2")
        var signedIn = false
        // The error callback rethrows instead of swallowing a failed sign-in.
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil("the sign-in") { signedIn }
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(ChatNotificationService::class.java).create().get()
        val binder = service.onBind(Intent())
        // Hands this same binder to any bindService call for this component, so the app's screens
        // reach this one service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ChatNotificationService::class.java), binder)
        service.onStartCommand(Intent(app, ChatNotificationService::class.java).putExtra(ChatNotificationService.EXTRA_RECONNECT, true), 0, 1)
        // Polls the service through its AIDL interface over the local binder.
        waitUntil("the chat service connected") { IBesidaAidlInterface.Stub.asInterface(binder).connectedToChat() }

        val scenario = ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()
        compose.onNodeWithTag("topAppBarNotificationButton").performClick()
        // The chat tab counts the open room's unread message (not the banned room's).
        compose.waitUntilAtLeastOneExists(hasText("Чати") and isSelectable() and hasText("1"), WAIT_MILLIS)
        compose.onNode(hasText("Чати") and isSelectable()).performClick()

        compose.waitUntilAtLeastOneExists(hasText("Затишна оселя"), WAIT_MILLIS)
        compose.onNodeWithText("Техно Світ").assertDoesNotExist()
        compose.onNodeWithText("Дім і сад").assertDoesNotExist()
        compose.onNodeWithText("Затишна оселя").performClick()

        scenario.onActivity { activity ->
            val opened = shadowOf(activity).nextStartedActivity
            // nextStartedActivity is the intent the tap started, which Robolectric records rather
            // than launches.
            assertEquals(ChatRoomActivity::class.java.name, opened.component?.className)
            assertEquals("room_open_20", IntentCompat.getParcelableExtra(opened, "payload", RoomPayload::class.java)?.contextId)
        }
    }
}
