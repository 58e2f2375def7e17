package ua.midanor.b2c.feature.chat.room.presentation.mvi

import ua.midanor.b2c.feature.chat.common.domain.model.Room
import unnamed.ChatItem

/**
 * The chat room screen's state (ChatStore): the room once the chat service has joined it, its
 * messages (null until the history is in), the order messages the user expanded, the pinned
 * message: the room's last message with a context (the product, order or company the chat is
 * about), and the text being typed.
 */
data class ChatState(
    val roomInfo: RoomInfo = RoomInfo.Loading,
    val items: List<ChatItem>? = null,
    val expandedItems: Map<String, Boolean> = emptyMap(),
    val pinnedMessage: ChatItem.Message? = null,
    val input: String = "",
)

/** The room of the chat screen: being joined, or joined. */
sealed interface RoomInfo {
    data object Loading : RoomInfo

    data class Loaded(val room: Room) : RoomInfo
}

/** The room, once it is joined. */
fun extractRoom(roomInfo: RoomInfo): Room? = (roomInfo as? RoomInfo.Loaded)?.room
