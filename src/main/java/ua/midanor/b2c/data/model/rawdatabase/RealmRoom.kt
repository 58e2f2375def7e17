/*
 * Persists one chat room as a Realm row with primary key id; unlike RealmChatMessage, most string
 * fields here default to null, not an empty string.
 */
package ua.midanor.b2c.data.model.rawdatabase

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmRoom : RealmObject() {

    @PrimaryKey var id: Int = 0
    var roomIdent: String? = null
    var companyId: Int = 0
    var role: String? = null
    var dateSent: String? = null
    var body: String? = null
    var userIdent: String? = null
    var lastId: Int = 0
    var lastReadId: Int = 0
    var roomName: String? = null
    var theme: String? = null
    var isPortalChatVisible: Boolean = false

}
