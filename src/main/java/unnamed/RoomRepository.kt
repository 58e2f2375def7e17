package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import evo.besida.model.ContextMessageModel
import evo.besida.model.ErrorModel
import evo.besida.model.HistoryMessageModel
import evo.besida.model.JoinModel
import evo.besida.model.MessageDelivery
import evo.besida.model.TextMessageModel
import evo.besida.util.ContextType
import evo.besida.util.SubjectType
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.IErrorListener
import ua.midanor.b2c.IJoinRoomListener
import ua.midanor.b2c.IMessageDeliveryListener
import ua.midanor.b2c.INewMessageListener
import ua.midanor.b2c.data.model.chat.SendContextModel
import ua.midanor.b2c.data.model.network.details.ProductCardModel
import ua.midanor.b2c.feature.chat.common.domain.model.Room
import ua.midanor.b2c.feature.chat.room.domain.models.MessageSender
import ua.midanor.b2c.feature.chat.room.domain.models.MessageStatus
import ua.midanor.b2c.feature.chat.room.domain.models.SendContext
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.feature.chat.room.domain.models.Context as MessageContext

/** Sending needs the chat's connection, which is not there. */
class ChatNotConnectedException : IllegalStateException("not connected to the chat")

/** The chat server did not take a message (its error kind), or did not answer in time. */
class ChatSendException(message: String) : IllegalStateException(message)

/**
 * A chat room over the chat service (ChatNotificationService's IBesidaAidlInterface): joining the
 * room gives its history, then the messages others write come in (each read as it comes, the
 * history up to its last message); a message is sent and waits for the server's delivery; a
 * product context is sent into the room.
 */
class RoomRepository(
    context: Context,
    private val chatDateFormatter: ChatDateFormatter,
) {
    /** What a room's updates carry: the room joined with its history, or a new message. */
    sealed interface Update {
        data class Joined(val room: Room, val history: List<ChatMessage>) : Update

        data class Received(val message: ChatMessage) : Update
    }

    private val app = context.applicationContext
    private val chat = MutableStateFlow<IBesidaAidlInterface?>(null)
    private val sending = HashMap<Int, CompletableDeferred<Unit>>()

    private val deliveryListener = object : IMessageDeliveryListener.Stub() {
        override fun messageDelivery(messageDelivery: MessageDelivery) {
            synchronized(sending) { sending.remove(messageDelivery.requestId) }?.complete(Unit)
        }
    }

    private val errorListener = object : IErrorListener.Stub() {
        override fun error(errorModel: ErrorModel) {
            synchronized(sending) { sending.remove(errorModel.requestId) }
                ?.completeExceptionally(ChatSendException(errorModel.errorKind.orEmpty()))
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val besida = IBesidaAidlInterface.Stub.asInterface(service)
            besida.registerMessageDeliveryListener(deliveryListener)
            besida.registerErrorListener(errorListener)
            chat.value = besida
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            chat.value = null
        }
    }

    fun connect() {
        app.bindService(Intent(app, ChatNotificationService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    fun disconnect() {
        chat.value?.let {
            it.unregisterMessageDeliveryListener(deliveryListener)
            it.unregisterErrorListener(errorListener)
        }
        chat.value = null
        app.unbindService(connection)
    }

    /** Joins the room (the service connects first if it must): its history, then each message others write. */
    fun updates(roomId: String): Flow<Update> = callbackFlow {
        val besida = chat.filterNotNull().first()
        val joinListener = object : IJoinRoomListener.Stub() {
            override fun joinToRoom(joinModel: JoinModel) {
                if (joinModel.roomIdent != roomId) return
                val me = besida.user?.userId
                trySend(Update.Joined(roomOf(besida, roomId), joinModel.historyMessages.map { historyMessage(it, me) }))
                // The room is read up to its last message, as the dialog marks it (a context the
                // service keeps locally has no id yet).
                joinModel.historyMessages.maxOfOrNull { it.id }?.takeIf { it > 0 }?.let { besida.markMessageRead(roomId, it) }
            }
        }
        val newMessageListener = object : INewMessageListener.Stub() {
            override fun newMessage(messageModel: TextMessageModel) {
                val mine = messageModel.userIdent == besida.user?.userId
                // The user's own text is shown as it is sent; a context the room sent comes back from the server.
                if (messageModel.roomIdent != roomId || (mine && messageModel.subjectType != SubjectType.CONTEXT)) return
                trySend(Update.Received(receivedMessage(messageModel, mine)))
                if (!mine) besida.markMessageRead(roomId, messageModel.id)
            }
        }
        besida.registerJoinRoomListener(joinListener)
        besida.registerNewMessageListener(newMessageListener)
        besida.joinRoom(roomId)
        awaitClose {
            besida.unregisterJoinRoomListener(joinListener)
            besida.unregisterNewMessageListener(newMessageListener)
        }
    }

    /** Sends the text to the room and returns once the server has it; throws when it can't be sent. */
    suspend fun saveMessage(roomId: String, text: String, clientMessageId: String) {
        val besida = chat.value ?: throw ChatNotConnectedException()
        if (!besida.connectedToChat()) throw ChatNotConnectedException()
        val delivered = CompletableDeferred<Unit>()
        val requestId = synchronized(sending) { besida.sendMessage(roomId, text).also { sending[it] = delivered } }
        try {
            withTimeoutOrNull(SEND_TIMEOUT) { delivered.await() } ?: throw ChatSendException("the chat server did not answer in time")
        } finally {
            synchronized(sending) { sending.remove(requestId) }
        }
    }

    /** Sends a product context into the joined room (the chat service sends each product once a room). */
    fun sendContext(roomId: String, context: SendContext) {
        val product = context as? SendContext.Product ?: return
        val model = ProductCardModel().apply {
            id = product.id.toInt()
            name = product.name
            price = product.price
            priceCurrency = product.currency
            images = arrayOf(product.imageUrl)
        }
        chat.value?.sendContext(SendContextModel(roomId, model))
    }

    private fun roomOf(besida: IBesidaAidlInterface, roomId: String): Room {
        val model = besida.user?.chats?.firstOrNull { it.roomIdent == roomId }
        return Room(roomId, model?.roomName.orEmpty(), model?.companyId ?: 0)
    }

    private fun historyMessage(message: HistoryMessageModel, me: String?): ChatMessage {
        val context = if (message.isContext) {
            contextOf(message.contextType, message.contextItemId, message.contextDescription, message.contextItemPrice, message.contextItemCurrency)
        } else {
            null
        }
        return chatMessage("${message.id}", message.roomIdent, message.userIdent == me, message.dateSent, message.body.takeIf { context == null }.orEmpty(), context)
    }

    private fun receivedMessage(message: TextMessageModel, mine: Boolean): ChatMessage {
        val context = (message as? ContextMessageModel)?.takeIf { it.subjectType == SubjectType.CONTEXT }?.let { model ->
            contextOf(model.contextType, model.contextItemId, model.contextDescription, model.contextItemPrice, model.contextItemCurrency)
        }
        return chatMessage("${message.id}", message.roomIdent, mine, message.dateSent, message.body.takeIf { context == null }.orEmpty(), context)
    }

    private fun chatMessage(id: String, roomId: String, mine: Boolean, dateSent: String?, text: String, context: MessageContext?): ChatMessage {
        val createdAt = runCatching { SimpleDateFormat(DATE_SENT, Locale.US).parse(dateSent.orEmpty())!!.time }.getOrDefault(0L)
        return ChatMessage(
            id = id,
            roomId = roomId,
            clientMessageId = "",
            sender = if (mine) MessageSender.MY else MessageSender.OPPONENT,
            status = MessageStatus.SENT,
            createdAt = createdAt,
            createdAtDisplay = chatDateFormatter.format(createdAt),
            text = text,
            context = context,
        )
    }

    /** A message's context as the chat server describes it: the item's kind, id, name and price. */
    private fun contextOf(type: ContextType?, itemId: Int, description: String?, price: String?, currency: String?): MessageContext =
        when (type) {
            ContextType.PRODUCT -> MessageContext.Product("$itemId", description.orEmpty(), price, currency, null)
            ContextType.ORDER -> MessageContext.Order(null, itemId.toLong(), 0, emptyList<Any>())
            ContextType.COMPANY -> MessageContext.Company("$itemId", description.orEmpty())
            ContextType.OPINION -> MessageContext.Opinion.INSTANCE
            null -> MessageContext.Unknown(description.orEmpty())
        }

    private companion object {
        const val DATE_SENT = "yyyy-MM-dd'T'HH:mm:ss"
        const val SEND_TIMEOUT = 15_000L
    }
}
