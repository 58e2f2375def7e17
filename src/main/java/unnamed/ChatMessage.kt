package unnamed

import java.util.UUID
import ua.midanor.b2c.feature.chat.room.domain.models.Context
import ua.midanor.b2c.feature.chat.room.domain.models.MessageSender
import ua.midanor.b2c.feature.chat.room.domain.models.MessageStatus

/**
 * A chat room's message: the server's id (empty until it has one), the client id of a message
 * this app sends, who wrote it, where it is on its way, when (and that time as shown), its text
 * and the context it carries.
 */
data class ChatMessage(
    val id: String,
    val roomId: String,
    val clientMessageId: String,
    val sender: MessageSender,
    val status: MessageStatus,
    val createdAt: Long,
    val createdAtDisplay: String,
    val text: String,
    val context: Context? = null,
)

/** A new client id for an outgoing message. */
fun generateId(): String = UUID.randomUUID().toString()

/** The status of a message whose sending failed: no connection to the chat, or another error. */
fun messageStatusFrom(error: Throwable): MessageStatus =
    if (error is ChatNotConnectedException) MessageStatus.NO_CONNECTION else MessageStatus.ERROR
