/*
 * Exposes a flow of room-list payload modes as a flow of chat modes: each collect subscribes to
 * the upstream with a converting collector wrapped around the caller's.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListPayload
import ua.midanor.b2c.feature.notification.center.di.ChatMode

internal class RoomListModeFlow(
    private val upstream: Flow<RoomListPayload.Mode>
) : Flow<ChatMode> {

    override suspend fun collect(collector: FlowCollector<ChatMode>) {
        upstream.collect(RoomListModeCollector(collector))
    }
}
