/*
 * Shows a mode's chat rooms from a RoomListStore, passed in or built here for the payload, and
 * turns its screen state into a spinner, a tappable row per room, or a placeholder. A tap wraps
 * the room in a RoomPayload marked as from the notification centre and hands it to onRoomClick;
 * nothing is opened here. A store built here is reset when it leaves composition, while a
 * passed-in store is left to its caller.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource
import ua.midanor.b2c.feature.chat.common.domain.model.Room
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListPayload
import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListStore
import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomlistScreenState

/** The chat rooms of a mode (the notification centre's chat tab): a tap hands the room on. */
object RoomListScreen {
    @Composable
    fun RoomList(
        modifier: Modifier,
        payload: RoomListPayload,
        store: RoomListStore? = null,
        onRoomClick: (RoomPayload) -> Unit,
    ) {
        val context = LocalContext.current
        val storeFactory = koinInject<StoreFactory>()
        val placeholders = koinInject<PlaceholderProvider>()
        // Keyed on payload: a new payload builds a fresh store, while the same payload keeps one
        // store across recompositions.
        val roomStore = store ?: remember(payload) { RoomListStore(storeFactory, payload, context) }
        // Runs on leaving composition or when roomStore changes, but resets only a store built
        // here, never one the caller passed.
        DisposableEffect(roomStore) { onDispose { if (store == null) roomStore.reset() } }
        // Starts from the store's current state, so the first frame has a value before the flow
        // emits.
        val state by remember(roomStore) { StoreFlows.states(roomStore) }.collectAsState(roomStore.state)
        Column(modifier.fillMaxWidth().testTag("room_list")) {
            when (state.screenState) {
                RoomlistScreenState.LOADER -> CircularProgressIndicator(Modifier.padding(16.dp))
                // Only entries that are Room become rows; any other item in rooms is skipped.
                RoomlistScreenState.CONTENT -> state.rooms.filterIsInstance<Room>().forEach { room ->
                    Text(
                        room.name,
                        Modifier.fillMaxWidth().clickable { onRoomClick(RoomPayload.WithRoom(room, ChatPageEventSource.NOTIFICATION_CENTER)) }.padding(16.dp),
                    )
                }
                // The other states show the chat screens' placeholders (PlaceholderFactory).
                RoomlistScreenState.EMPTY -> PlaceholderContent(placeholders.emptyListPlaceholder(payload.mode))
                RoomlistScreenState.NO_CONNECTION_ERROR -> PlaceholderContent(placeholders.noConnectionPlaceholder())
                RoomlistScreenState.UNKNOWN_ERROR -> PlaceholderContent(placeholders.unknownErrorPlaceholder())
                RoomlistScreenState.BANNED -> PlaceholderContent(placeholders.chatBlockedPlaceholder())
            }
        }
    }
}
