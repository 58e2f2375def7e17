package ua.midanor.b2c.feature.chat.roomlist.presentation.mvi

/** What the room list screen shows: the loader, the rooms, none, or why there are none. */
enum class RoomlistScreenState {
    LOADER,
    CONTENT,
    EMPTY,
    UNKNOWN_ERROR,
    NO_CONNECTION_ERROR,
    BANNED,
}
