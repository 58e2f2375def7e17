package ua.midanor.b2c.feature.chat.room.presentation.mvi

import ua.midanor.b2c.feature.chat.common.domain.model.Room
import unnamed.ChatItem
import unnamed.ChatMessage

/** What changes the chat room's state (ChatStore's events), folded by [reduce]. */
sealed interface ChatEvent {
    data class Expanded(val expandedItems: Map<String, Boolean>) : ChatEvent

    /** The room is joined, with its history, oldest first. */
    data class Joined(val room: Room, val history: List<ChatMessage>) : ChatEvent

    /** A message came in or changed: an outgoing one is matched by its client id. */
    data class MessageChanged(val message: ChatMessage) : ChatEvent

    /** An outgoing message that is sent again leaves its failed copy. */
    data class MessageRemoved(val clientMessageId: String) : ChatEvent

    data class InputChanged(val text: String) : ChatEvent
}

fun ChatState.reduce(event: ChatEvent): ChatState = when (event) {
    is ChatEvent.Expanded -> copy(expandedItems = event.expandedItems)
    is ChatEvent.Joined -> withItems(event.history.map(ChatItem::of)).copy(roomInfo = RoomInfo.Loaded(event.room))
    is ChatEvent.MessageChanged -> {
        val item = ChatItem.of(event.message)
        val current = items.orEmpty()
        val index = current.indexOfFirst { it is ChatItem.Message && it.clientMessageId.isNotEmpty() && it.clientMessageId == item.clientMessageId }
        withItems(if (index < 0) current + item else current.toMutableList().apply { set(index, item) })
    }
    is ChatEvent.MessageRemoved -> copy(items = items?.filterNot { it is ChatItem.Message && it.clientMessageId == event.clientMessageId })
    is ChatEvent.InputChanged -> copy(input = event.text)
}

private fun ChatState.withItems(items: List<ChatItem>) = copy(
    items = items,
    pinnedMessage = items.filterIsInstance<ChatItem.Message>().lastOrNull { it.context != null } ?: pinnedMessage,
)
