package ua.midanor.b2c.chat

import android.os.Looper
import evo.besida.EventListener
import evo.besida.model.ContextMessageModel
import evo.besida.model.DefaultMessageModel
import evo.besida.model.ErrorModel
import evo.besida.model.HelloModel
import evo.besida.model.HistoryMessageModel
import evo.besida.model.JoinModel
import evo.besida.model.KnockKnockModel
import evo.besida.model.LatticeModel
import evo.besida.model.LatticeOnlineStatus
import evo.besida.model.MessageDelivery
import evo.besida.model.MessageReadModel
import evo.besida.model.RoomModel
import evo.besida.model.TextMessageModel
import evo.besida.model.UserModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.di.Shnagger

/** The chat client against the stand-in chat server at the address of the server setting. */
@RunWith(RobolectricTestRunner::class)
class BesidaClientTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /** Every event the client hands on, in order. */
    private val events = mutableListOf<Any>()

    private inline fun <reified T> await(crossinline match: (T) -> Boolean = { true }): T {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            events.filterIsInstance<T>().firstOrNull { match(it) }?.let { events.remove(it); return it }
            Thread.sleep(10)
        }
        throw AssertionError("no ${T::class.simpleName} in $events")
    }

    @Test fun knocksJoinsSendsReadsAndBans() {
        // the client as the chat service makes it, at the address the server setting gives
        val client = Shnagger.INSTANCE.createBesidaWrapper(RuntimeEnvironment.getApplication()).besidaClient
        client.setEventListener(Recorder())
        client.setCredentials("token-of-olena")
        client.connect()
        assertEquals("1", await<HelloModel>().userId)

        // a knock about a product opens the room with its seller
        client.knockKnock("101")
        val knock = await<KnockKnockModel>()
        assertEquals("Техно Світ", knock.roomName)
        val room = knock.roomIdent

        client.join(room)
        assertEquals(room, await<JoinModel>().roomIdent)

        client.sendMessage(room, "Чи є \"Nova 8\" у чорному?")
        val delivered = await<MessageDelivery>()
        assertEquals("Чи є \"Nova 8\" у чорному?", await<TextMessageModel> { it.roomIdent == room }.body)

        client.getHistory(room, Int.MAX_VALUE)
        val history = await<ArrayList<*>>().map { (it as HistoryMessageModel).body }
        assertEquals(listOf("Чи є \"Nova 8\" у чорному?"), history)

        client.markMessageRead(room, delivered.messageId)
        await<MessageReadModel>()
        client.banRoom(room)
        await<Banned>()
        client.roomInfo(room)
        val info = await<RoomModel>()
        assertEquals(delivered.messageId, info.lastReadId)
        assertEquals(listOf("1"), info.roomBans.map { it.userIdent })

        client.unbanRoom(room)
        await<Unbanned>()
        client.roomInfo(room)
        assertTrue(await<RoomModel>().roomBans.isEmpty())
        client.disconnect()
    }

    private object Banned
    private object Unbanned

    private inner class Recorder : EventListener {
        override fun besidaNotificationMessage(notification: DefaultMessageModel, roomIdent: String) { events += notification }
        override fun contextMessage(message: ContextMessageModel, roomIdent: String) { events += message }
        override fun error(error: ErrorModel) { events += error }
        override fun getMessage(message: HistoryMessageModel) { events += message }
        override fun hello(hello: HelloModel) { events += hello }
        override fun history(history: ArrayList<HistoryMessageModel>) { events.add(history) }
        override fun joinToChat(join: JoinModel) { events += join }
        override fun knockKnockToChat(knock: KnockKnockModel) { events += knock }
        override fun lattice(lattice: LatticeModel) { events += lattice }
        override fun latticeOnlineStatus(status: LatticeOnlineStatus) { events += status }
        override fun message(message: TextMessageModel, roomIdent: String) { events += message }
        override fun messageDelivery(delivery: MessageDelivery) { events += delivery }
        override fun onBannedResponse(requestId: Int) { events += Banned }
        override fun onUnBannedResponse(requestId: Int) { events += Unbanned }
        override fun readMessage(read: MessageReadModel) { events += read }
        override fun result(requestId: Int) { events += requestId }
        override fun roomInfo(room: RoomModel) { events += room }
        override fun subscribed(user: UserModel) { events += user }
    }
}
