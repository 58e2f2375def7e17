/*
 * Persists one chat message as a Realm row keyed by id; the class is open because Realm subclasses
 * its model classes.
 */
package ua.midanor.b2c.data.model.rawdatabase

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmChatMessage : RealmObject() {

    @PrimaryKey var id: Int = 0
    var roomIdent: String = ""
    var dateSent: String = ""
    var body: String? = ""
    var userIdent: String = ""
    var contextItemPrice: String = ""
    var contextItemCurrency: String = ""
    /**
     * Defaults to -1, unlike subjectTypeOrdinal, which defaults to 0.
     */
    var contextTypeOrdinal: Int = -1
    var contextDescription: String? = null
    var contextItemId: Int = 0
    var messageStatusOrdinal: Int = -1
    var subjectTypeOrdinal: Int = 0

}
