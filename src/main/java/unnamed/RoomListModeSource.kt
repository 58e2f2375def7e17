/*
 * Serves chat modes from the room-list controller and writes them back. chatModes returns one
 * converting flow built at construction. load maps a chat mode to a payload and emits it into
 * whatever controller.modes() returns.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListModeController
import ua.midanor.b2c.feature.notification.center.di.ChatMode

internal class RoomListModeSource(
    private val controller: RoomListModeController
) : ChatModeProvider, ChatModeSource {

    private val flow = RoomListModeFlow(controller.modes())

    override fun chatModes(): Flow<ChatMode> {
        return flow
    }

    override suspend fun load(mode: ChatMode) {
        controller.modes().emit(RoomListModeMapper.toPayload(mode))
    }
}
