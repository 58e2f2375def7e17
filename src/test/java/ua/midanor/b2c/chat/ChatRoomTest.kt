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
import ua.midanor.b2c.feature.chat.room.domain.models.SendContext
import ua.midanor.b2c.feature.chat.room.presentation.ChatRoomActivity
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.ui.product.ProductCardActivity
import ua.midanor.b2c.waitUntil
import unnamed.RoomLauncher

/** The chat room that a payload naming the seller and a product opens: the knocked room's history over the chat service (read), the product sent into it and pinned, a message sent, the pinned product opening its card. */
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

        val product = SendContext.Product("102", "Навушники бездротові", "1299", "UAH", "/images/102.png")
        RoomLauncher.get().launch(app, RoomPayload.WithContext("10", product, ChatPageEventSource.PRODUCT_CARD))
        var opened: Intent? = null
        waitUntil { opened = shadowOf(app).nextStartedActivity; opened != null }
        assertEquals(ChatRoomActivity::class.java.name, opened!!.component?.className)
        ActivityScenario.launch<ChatRoomActivity>(opened).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Так, є в наявності")).fetchSemanticsNodes().isNotEmpty() }
            waitUntil { room.lastRead["1"] == 32 }
            assertEquals(32, room.lastRead["1"])
            waitUntil { room.messages.any { it.subject == "context" } }
            assertEquals(102, room.messages.single { it.subject == "context" }.context?.optInt("context_item_id"))
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Переглянути")).fetchSemanticsNodes().isNotEmpty() }

            compose.onNodeWithTag("chat_message_input").performTextInput("Коли відправите?")
            compose.onNodeWithText("Надіслати").performClick()
            waitUntil { room.messages.any { it.body == "Коли відправите?" } }
            assertEquals("1", room.messages.single { it.body == "Коли відправите?" }.userIdent)
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Надсилається…")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Коли відправите?").assertExists()
            compose.onNodeWithText("Не доставлено. Надіслати ще раз").assertDoesNotExist()

            compose.onNodeWithText("Переглянути").performClick()
            scenario.onActivity { activity ->
                val product = shadowOf(activity).nextStartedActivity
                assertEquals(ProductCardActivity::class.java.name, product.component?.className)
                assertEquals(102, product.getIntExtra("productId", 0))
            }
        }
    }
}
