package unnamed

import ua.midanor.b2c.feature.chat.room.domain.models.Context
import ua.midanor.b2c.feature.chat.room.domain.models.MessageSender
import ua.midanor.b2c.feature.chat.room.domain.models.MessageStatus

/** An entry of the chat room's list. */
sealed interface ChatItem {
    /**
     * A message: its text, or the context it carries (a product, order, company or media). An
     * outgoing message is known by its client id until the server has given it an id.
     */
    data class Message(
        val id: String,
        val clientMessageId: String,
        val text: String,
        val context: Context?,
        val sender: MessageSender,
        val status: MessageStatus,
        val time: String,
    ) : ChatItem

    companion object {
        fun of(message: ChatMessage) = Message(
            id = message.id.ifEmpty { message.clientMessageId },
            clientMessageId = message.clientMessageId,
            text = message.text,
            context = message.context,
            sender = message.sender,
            status = message.status,
            time = message.createdAtDisplay,
        )
    }
}

/** The room's entries, none while its history is not in. */
fun chatItemsOf(items: List<ChatItem>?): List<ChatItem> = items.orEmpty()
