package unnamed

import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListPayload

/** The full-screen placeholders of the chat screens (PlaceholderFactory): what a state with no list shows. */
interface PlaceholderProvider {
    fun chatBlockedPlaceholder(): PlaceholderState
    fun unknownErrorPlaceholder(): PlaceholderState
    fun emptyListPlaceholder(mode: RoomListPayload.Mode): PlaceholderState
    fun wrongUserPlaceholder(): PlaceholderState
    fun unauthorizedPlaceholder(action: PlaceholderAction): PlaceholderState
    fun noConnectionPlaceholder(): PlaceholderState
}

/** What a placeholder's button does that the screen showing it knows (signing in). */
fun interface PlaceholderAction {
    fun perform()
}
