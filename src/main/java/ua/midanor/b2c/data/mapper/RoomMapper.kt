/*
 * Converts chat rooms between the chat library's RoomModel and the Realm RealmRoom record. The
 * list overloads map element by element in order. Both directions copy the same fields, except
 * that writing also fills the record's id.
 */
package ua.midanor.b2c.data.mapper

import evo.besida.model.RoomModel
import io.realm.RealmList
import ua.midanor.b2c.data.model.rawdatabase.RealmRoom

public fun mapRoomToRealm(model: RoomModel): RealmRoom {
    return RealmRoom().apply {
        // The record id is the company id, so two rooms with the same companyId get the same id.
        id = model.companyId
        lastId = model.lastId
        lastReadId = model.lastReadId
        roomIdent = model.roomIdent
        role = model.role
        body = model.body
        dateSent = model.dateSent
        roomName = model.roomName
        userIdent = model.userIdent
        theme = model.theme
        companyId = model.companyId
        isPortalChatVisible = model.isPortalChatVisible
    }
}

public fun mapRoomToRealm(list: ArrayList<RoomModel>): RealmList<RealmRoom> {
    val rooms = RealmList<RealmRoom>()
    for (r in list) {
        val room = mapRoomToRealm(r)
        rooms.add(room)
    }

    return rooms
}

public fun mapRoomRealmToModel(realmModel: RealmRoom): RoomModel {
    // The model gets no id from the record. companyId is copied from the record's companyId field,
    // not from its id.
    return RoomModel().apply {
        lastId = realmModel.lastId
        lastReadId = realmModel.lastReadId
        roomIdent = realmModel.roomIdent
        role = realmModel.role
        body= realmModel.body
        dateSent = realmModel.dateSent
        roomName = realmModel.roomName
        userIdent = realmModel.userIdent
        theme = realmModel.theme
        companyId = realmModel.companyId
        isPortalChatVisible = realmModel.isPortalChatVisible
    }
}

/**
 * Keeps the input order, and an empty list gives an empty ArrayList.
 */
public fun mapRoomRealmToModel(list: ArrayList<RealmRoom>): ArrayList<RoomModel> {
    val rooms = ArrayList<RoomModel>()
    for (r in list) {
        val room = mapRoomRealmToModel(r)
        rooms.add(room)
    }

    return rooms
}
