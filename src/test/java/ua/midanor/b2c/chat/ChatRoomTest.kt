/*
 * Drives the Compose chat room against the in-process chat server, checking the server's stored
 * room after each user step. Every test starts from connectedChat(), or repeats its steps inline:
 * sign in, build the chat service, report the network as connected, route binds to its binder, ask
 * it to reconnect, and wait until it is connected. Rooms open either through RoomLauncher, whose
 * started activity is captured and relaunched, or directly from ChatRoomActivity.createIntent.
 * network() switches the reported connectivity and broadcasts the change, so one test can fail a
 * send and retry it, and another can recover after a refused connect.
 */
package ua.midanor.b2c.chat

import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import server.ChatMessage
import server.ChatRoom
import server.User
import ua.midanor.b2c.Backend
import ua.midanor.b2c.IConnectionListener
import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource
import ua.midanor.b2c.feature.chat.room.domain.models.SendContext
import ua.midanor.b2c.feature.chat.room.presentation.ChatRoomActivity
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.ui.product.ProductCardActivity
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil
import unnamed.RoomLauncher

/** The chat room that a payload naming the seller and a product opens: the knocked room's history over the chat service (read), the product sent into it and pinned, a message sent, the pinned product opening its card. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /**
     * The rule launches nothing itself; the tests start activities with ActivityScenario, and the
     * rule finds their Compose nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test stores a fresh room under
     * "room_chat_10", replacing the previous test's room. Message id 32 is the id that the read
     * check later expects in lastRead.
     */
    private val room = ChatRoom("room_chat_10", "Техно Світ", "10_company", 10).apply {
        members["10"] = "company"
        members["1"] = "buyer"
        messages += ChatMessage(32, ident, "10", "company", "Так, є в наявності", "2026-12-14T10:00:00")
        Backend.server.store.chatRooms[ident] = this
    }

    /** The device's network goes to the state, as the system tells the chat service. */
    private fun network(state: NetworkInfo.State) {
        // Only CONNECTED maps to the detailed CONNECTED state; every other state is reported as
        // DISCONNECTED.
        val detailed = if (state == NetworkInfo.State.CONNECTED) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(app.getSystemService(ConnectivityManager::class.java))
            .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state))
        // The broadcast is what lets receivers registered for connectivity changes see the new
        // network info.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** Signs the buyer in and connects the chat service, whose binder goes to whoever binds it. */
    private fun connectedChat(email: String = "olena@example.com", password: String = "olena-password"): IBesidaAidlInterface {
        var signedIn = false
        UserInteractor(Shnagger.INSTANCE).signIn(email, password).subscribe({ signedIn = true }, { throw it })
        waitUntil("the sign-in") { signedIn }
        val service = Robolectric.buildService(ChatNotificationService::class.java).create().get()
        // the connectivity broadcast that the system gives the service's receiver as it registers
        network(NetworkInfo.State.CONNECTED)
        val binder = service.onBind(Intent())
        // Routes later bindService calls for this component to this service instance, so the
        // activity and the test share one connection.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ChatNotificationService::class.java), binder)
        service.onStartCommand(Intent(app, ChatNotificationService::class.java).putExtra(ChatNotificationService.EXTRA_RECONNECT, true), 0, 1)
        val besida = IBesidaAidlInterface.Stub.asInterface(binder)
        waitUntil("the chat service connected") { besida.connectedToChat() }
        // The interface is returned so that callers can poll connectedToChat after changing the
        // network.
        return besida
    }

    @Test fun theRoomShowsItsHistorySendsAMessageAndOpensTheProduct() {
        connectedChat()

        val product = SendContext.Product("102", "Навушники бездротові", "1299", "UAH", "/images/102.png")
        // The seller id "10" matches the room's company, and product "102" is what the context
        // message must later carry.
        RoomLauncher.get().launch(app, RoomPayload.WithContext("10", product, ChatPageEventSource.PRODUCT_CARD))
        var opened: Intent? = null
        // nextStartedActivity hands each started intent out once, so polling it both waits for the
        // launcher and claims its intent.
        waitUntil("the room launcher to open a screen") { opened = shadowOf(app).nextStartedActivity; opened != null }
        assertEquals(ChatRoomActivity::class.java.name, opened!!.component?.className)
        ActivityScenario.launch<ChatRoomActivity>(opened).use { scenario ->
            compose.waitUntilAtLeastOneExists(hasText("Так, є в наявності"), WAIT_MILLIS)
            // The buyer "1" has read up to message 32, the one stored when the room was built.
            waitUntil("the seller's message marked read") { room.lastRead["1"] == 32 }
            waitUntil("the product sent into the room") { room.messages.any { it.subject == "context" } }
            // The product id "102" reaches the server as the integer 102 in context_item_id.
            assertEquals(102, room.messages.single { it.subject == "context" }.context?.optInt("context_item_id"))
            // The "Переглянути" button shown for the pinned product is the one clicked later.
            compose.waitUntilAtLeastOneExists(hasText("Переглянути"), WAIT_MILLIS)

            compose.onNodeWithTag("chat_message_input").performTextInput("Коли відправите?")
            compose.onNodeWithText("Надіслати").performClick()
            waitUntil("the message in the room") { room.messages.any { it.body == "Коли відправите?" } }
            assertEquals("1", room.messages.single { it.body == "Коли відправите?" }.userIdent)
            // Checks for "not delivered" only after the sending label is gone, so a send still in
            // flight cannot pass the check.
            compose.waitUntilDoesNotExist(hasText("Надсилається…"), WAIT_MILLIS)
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

    /** After twenty messages in a row the room opens at the newest, and follows the next one sent. */
    @Test fun theRoomOpensAtAndFollowsItsNewestMessage() {
        (1..20).forEach { room.messages += ChatMessage(40 + it, room.ident, "1", "buyer", "Повідомлення $it", "2026-12-14T11:%02d:00".format(it)) }
        connectedChat()
        ActivityScenario.launch<ChatRoomActivity>(ChatRoomActivity.createIntent(app, RoomPayload.WithId(room.ident, ChatPageEventSource.PUSH))).use {
            compose.waitUntilAtLeastOneExists(hasText("Повідомлення 20"), WAIT_MILLIS)
            // assertIsDisplayed needs the node to be on screen, not only in the tree, so this
            // checks that the room opened scrolled to its newest message.
            compose.onNodeWithText("Повідомлення 20").assertIsDisplayed()
            compose.onNodeWithTag("chat_message_input").performTextInput("І ще одне")
            compose.onNodeWithText("Надіслати").performClick()
            compose.waitUntilAtLeastOneExists(hasText("І ще одне"), WAIT_MILLIS)
            compose.onNodeWithText("І ще одне").assertIsDisplayed()
        }
    }

    /** A message sent while the chat is off shows as not delivered; tapped once the chat is back, it is sent. */
    @Test fun aMessageNotDeliveredIsSentAgainWhenTapped() {
        val besida = connectedChat()
        ActivityScenario.launch<ChatRoomActivity>(ChatRoomActivity.createIntent(app, RoomPayload.WithId(room.ident, ChatPageEventSource.PUSH))).use {
            compose.waitUntilAtLeastOneExists(hasText("Так, є в наявності"), WAIT_MILLIS)
            network(NetworkInfo.State.DISCONNECTED)
            // Waiting here makes sure the send below happens while the service is offline.
            waitUntil("the chat service disconnected") { !besida.connectedToChat() }

            compose.onNodeWithTag("chat_message_input").performTextInput("Ви тут?")
            compose.onNodeWithText("Надіслати").performClick()
            compose.waitUntilAtLeastOneExists(hasText("Не доставлено. Надіслати ще раз"), WAIT_MILLIS)
            // The failed send never reached the server's room.
            assertTrue(room.messages.none { it.body == "Ви тут?" })

            network(NetworkInfo.State.CONNECTED)
            waitUntil("the chat service connected again") { besida.connectedToChat() }
            compose.onNodeWithText("Не доставлено. Надіслати ще раз").performClick()
            waitUntil("the message sent again") { room.messages.any { it.body == "Ви тут?" } }
            // A count of one shows that retrying did not store the message twice.
            assertEquals(1, room.messages.count { it.body == "Ви тут?" })
            compose.waitUntilDoesNotExist(hasText("Не доставлено. Надіслати ще раз"), WAIT_MILLIS)
            // One node with this text shows that the retried message replaced its failed row
            // rather than being added next to it.
            assertEquals(1, compose.onAllNodes(hasText("Ви тут?")).fetchSemanticsNodes().size)
        }
    }

    /** Another buyer who writes to the same seller gets a room of their own, without the first buyer's messages. */
    @Test fun anotherBuyerWritingToTheSellerGetsARoomOfTheirOwn() {
        // Buyer 2 and their password are added to the store before signing in with them.
        Backend.server.store.apply { users += User(2, "Андрій", "andrii@example.com", "+380671234567"); passwords[2] = "andrii-password" }
        connectedChat("andrii@example.com", "andrii-password")
        val product = SendContext.Product("102", "Навушники бездротові", "1299", "UAH", "/images/102.png")
        RoomLauncher.get().launch(app, RoomPayload.WithContext("10", product, ChatPageEventSource.PRODUCT_CARD))
        var opened: Intent? = null
        waitUntil("the room launcher to open a screen") { opened = shadowOf(app).nextStartedActivity; opened != null }
        ActivityScenario.launch<ChatRoomActivity>(opened).use {
            compose.waitUntilAtLeastOneExists(hasText("Переглянути"), WAIT_MILLIS)
            compose.onNodeWithText("Так, є в наявності").assertDoesNotExist()
            // In this test, only the new room has a context message, so single() picks buyer 2's
            // room and not "room_chat_10".
            val own = Backend.server.store.chatRooms.values.single { room -> room.messages.any { it.subject == "context" } }
            assertEquals(listOf(10, "2"), listOf(own.companyId, own.messages.single().userIdent))
        }
    }

    /** A first connect that is refused (the Wi-Fi's proxy is down) doesn't stop the chat from connecting once the network is back. */
    @Test fun theChatConnectsAgainAfterARefusedConnect() {
        var signedIn = false
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil("the sign-in") { signedIn }
        val service = Robolectric.buildService(ChatNotificationService::class.java).create().get()
        // This test uses the binder directly, so nothing is routed through bindService.
        val besida = IBesidaAidlInterface.Stub.asInterface(service.onBind(Intent()))
        val states = mutableListOf<Boolean>()
        besida.registerConnectionListener(object : IConnectionListener.Stub() { override fun connection(connected: Boolean) { states += connected } })
        // Opening a ServerSocket on port 0 picks a free port, and use closes it again at once, so
        // nothing listens on the proxy port and connects through it are refused.
        val proxy = mapOf("http.proxyHost" to "127.0.0.1", "http.proxyPort" to "${java.net.ServerSocket(0).use { it.localPort }}", "http.nonProxyHosts" to "")
        try {
            proxy.forEach { (key, value) -> System.setProperty(key, value) }
            network(NetworkInfo.State.CONNECTED)
            // Waits until the listener has reported false twice.
            waitUntil("the first connect refused") { states == listOf(false, false) }
        } finally {
            // The proxy properties are cleared even if the wait fails, so later connects and tests
            // do not go through the dead proxy.
            proxy.keys.forEach { System.clearProperty(it) }
        }
        // A disconnect followed by a connect broadcast gives the service a fresh network change to
        // reconnect on.
        network(NetworkInfo.State.DISCONNECTED)
        network(NetworkInfo.State.CONNECTED)
        waitUntil("the chat service connected after the refused connect") { besida.connectedToChat() }
    }
}
