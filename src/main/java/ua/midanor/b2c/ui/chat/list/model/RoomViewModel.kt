/*
 * Wraps a room model with a mutable online status and ban flag for display in a list.
 */
package ua.midanor.b2c.ui.chat.list.model

import evo.besida.model.LatticeOnlineStatus
import evo.besida.model.RoomModel

class RoomViewModel(var status: LatticeOnlineStatus.Status = LatticeOnlineStatus.Status.OFFLINE,
                    var isRoomBanned: Boolean,
                    var roomModel: RoomModel) {

    /**
     * Two wrappers are equal when their rooms share a roomIdent, whatever their status or ban
     * flag.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is RoomViewModel && roomModel.roomIdent == other.roomModel.roomIdent
    }

    override fun hashCode(): Int {
        return roomModel.roomIdent.hashCode()
    }
}
