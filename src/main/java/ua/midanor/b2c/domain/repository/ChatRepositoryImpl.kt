/*
 * Backs the chat contract with DiskDataSource and converts between stored records and besida
 * models through mapper functions on every read and write. Reads wrap the disk call in
 * Single.fromCallable, so no disk work happens until subscription. Saves and userIdent run at once
 * on the caller's thread.
 */
package ua.midanor.b2c.domain.repository

import evo.besida.model.HistoryMessageModel
import evo.besida.model.RoomModel
import evo.besida.model.TextMessageModel
import rx.Single
import ua.midanor.b2c.data.datasource.DiskDataSource
import ua.midanor.b2c.data.mapper.mapHistoryMessageToRealm
import ua.midanor.b2c.data.mapper.mapMessageRealmToModel
import ua.midanor.b2c.data.mapper.mapRoomRealmToModel
import ua.midanor.b2c.data.mapper.mapRoomToRealm

class ChatRepositoryImpl(private val diskDataSource: DiskDataSource) : ChatRepository {

    /**
     * There is no backing field: each get and set goes straight to the disk source.
     */
    override var userIdent: String
        get() = diskDataSource.chatUserIdent()
        set(userIdent) {
            diskDataSource.setChatUserIdent(userIdent)
        }

    override fun getRooms(): Single<ArrayList<RoomModel>> {
        // fromCallable defers the read to subscription time and delivers any exception the disk
        // call throws as onError.
        return Single
                .fromCallable { diskDataSource.getRooms() }
                .map { mapRoomRealmToModel(it) }
    }

    override fun saveRooms(list: ArrayList<RoomModel>) {
        diskDataSource.saveRooms(mapRoomToRealm(list))
    }

    override fun getMessages(roomIdent: String): Single<ArrayList<TextMessageModel>> {
        return Single
                .fromCallable { diskDataSource.getMessages(roomIdent) }
                .map { mapMessageRealmToModel(it) }
    }

    /**
     * Takes history messages, while getMessages yields text messages, so the two mappers define
     * the stored form between them.
     */
    override fun saveMessages(roomIdent: String, list: ArrayList<HistoryMessageModel>) {
        diskDataSource.saveMessages(roomIdent, mapHistoryMessageToRealm(list))
    }

}
