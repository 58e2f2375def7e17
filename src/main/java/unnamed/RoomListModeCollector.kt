/*
 * Adapts a collector of chat modes to receive room-list payload modes, converting each value
 * through the mapper before passing it downstream, one for one.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListPayload
import ua.midanor.b2c.feature.notification.center.di.ChatMode

internal class RoomListModeCollector(
    private val downstream: FlowCollector<ChatMode>
) : FlowCollector<RoomListPayload.Mode> {

    override suspend fun emit(value: RoomListPayload.Mode) {
        downstream.emit(RoomListModeMapper.toChatMode(value))
    }
}
