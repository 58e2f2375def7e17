package ua.midanor.b2c.feature.chat.roomlist.presentation.mvi

/** The room list store's messages, each folded into a RoomListState by RoomListReducer. */
sealed class CartListMessage {
    object UnknownError : CartListMessage()
    object NoConnectionError : CartListMessage()
    object Loader : CartListMessage()
    object NextPage : CartListMessage()
    object Refresh : CartListMessage()
    object Banned : CartListMessage()
    data class Loaded(val rooms: List<Any>) : CartListMessage()
    data class Search(val query: String) : CartListMessage()
    data class RoomUpdated(val roomId: String) : CartListMessage()
}
