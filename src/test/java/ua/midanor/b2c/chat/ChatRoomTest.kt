package ua.midanor.b2c.chat

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
import server.ChatMessage
import server.ChatRoom
import ua.midanor.b2c.Backend
import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource
import ua.midanor.b2c.feature.chat.room.presentation.ChatRoomActivity
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.ui.product.ProductCardActivity
import ua.midanor.b2c.waitUntil
import unnamed.RoomLauncher

/** The chat room that a room payload opens: the room's history over the chat service, a message sent into it, its product context opening the product. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun theRoomShowsItsHistorySendsAMessageAndOpensTheProduct() {
        val room = ChatRoom("room_chat_10", "Техно Світ", "10_company", 10).apply {
            members["10"] = "company"
            members["1"] = "buyer"
            val product = JSONObject().put("context_item_type", 1).put("context_item_id", 102)
                .put("context_item_price", "1299").put("context_item_currency", "UAH").put("context_description", "Навушники бездротові")
            messages += ChatMessage(31, ident, "1", "buyer", "", "2026-12-14T09:58:00", "context", product)
            messages += ChatMessage(32, ident, "10", "company", "Так, є в наявності", "2026-12-14T10:00:00")
            Backend.server.store.chatRooms[ident] = this
        }
        var signedIn = false
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil { signedIn }
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(ChatNotificationService::class.java).create().get()
        val binder = service.onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ChatNotificationService::class.java), binder)
        service.onStartCommand(Intent(app, ChatNotificationService::class.java).putExtra(ChatNotificationService.EXTRA_RECONNECT, true), 0, 1)
        waitUntil { IBesidaAidlInterface.Stub.asInterface(binder).connectedToChat() }

        RoomLauncher.get().launch(app, RoomPayload.WithId(room.ident, ChatPageEventSource.PUSH))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ChatRoomActivity::class.java.name, opened.component?.className)
        ActivityScenario.launch<ChatRoomActivity>(opened).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Так, є в наявності")).fetchSemanticsNodes().isNotEmpty() }

            compose.onNodeWithTag("chat_message_input").performTextInput("Коли відправите?")
            compose.onNodeWithText("Надіслати").performClick()
            waitUntil { room.messages.any { it.body == "Коли відправите?" && it.userIdent == "1" } }
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Надсилається…")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Коли відправите?").assertExists()

            compose.onNodeWithText("Переглянути").performClick()
            scenario.onActivity { activity ->
                val product = shadowOf(activity).nextStartedActivity
                assertEquals(ProductCardActivity::class.java.name, product.component?.className)
                assertEquals(102, product.getIntExtra("productId", 0))
            }
        }
    }
}
