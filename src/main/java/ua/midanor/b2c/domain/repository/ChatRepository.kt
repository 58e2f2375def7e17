/*
 * Declares the chat storage contract: room and message reads come back as rx Singles, while saves
 * and the userIdent property are plain synchronous calls that return nothing.
 */
package ua.midanor.b2c.domain.repository

import evo.besida.model.HistoryMessageModel
import evo.besida.model.RoomModel
import evo.besida.model.TextMessageModel
import rx.Single

interface ChatRepository {
    fun getRooms(): Single<ArrayList<RoomModel>>
    fun saveRooms(list: ArrayList<RoomModel>)
    fun getMessages(roomIdent: String): Single<ArrayList<TextMessageModel>>
    fun saveMessages(roomIdent: String, list: ArrayList<HistoryMessageModel>)
    var userIdent: String
}
