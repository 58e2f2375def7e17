package ua.midanor.b2c.feature.chat.roomlist.presentation.mvi

import kotlinx.coroutines.flow.MutableSharedFlow

/** A room list whose mode can be changed: a mode emitted into modes() reloads the list in it. */
interface RoomListModeController {
    fun modes(): MutableSharedFlow<RoomListPayload.Mode>
}
