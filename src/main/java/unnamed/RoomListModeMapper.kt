/*
 * Translates a chat mode between the room list's payload and the notification centre, each value
 * to its same-named counterpart both ways, so toPayload(toChatMode(m)) gives back m.
 */
package unnamed

import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListPayload
import ua.midanor.b2c.feature.notification.center.di.ChatMode

/** The notification centre's chat modes and the room list's modes, one to one. */
object RoomListModeMapper {
    /**
     * Exhaustive with no else, so a mode added to either enum stops compiling until it is mapped
     * here.
     */
    fun toChatMode(mode: RoomListPayload.Mode): ChatMode = when (mode) {
        RoomListPayload.Mode.ALL -> ChatMode.ALL
        RoomListPayload.Mode.ACTIVE -> ChatMode.ACTIVE
        RoomListPayload.Mode.BANNED -> ChatMode.BANNED
        RoomListPayload.Mode.ARCHIVED -> ChatMode.ARCHIVED
    }

    fun toPayload(mode: ChatMode): RoomListPayload.Mode = when (mode) {
        ChatMode.ALL -> RoomListPayload.Mode.ALL
        ChatMode.ACTIVE -> RoomListPayload.Mode.ACTIVE
        ChatMode.BANNED -> RoomListPayload.Mode.BANNED
        ChatMode.ARCHIVED -> RoomListPayload.Mode.ARCHIVED
    }
}
