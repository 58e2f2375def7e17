package ua.midanor.b2c.feature.chat.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A chat room as a room screen is opened with it: the room's ident, the name it shows and the
 * company the room is with (0 while unknown).
 */
@Parcelize
@Serializable
data class Room(
    val id: String,
    val name: String,
    val companyId: Int = 0,
) : Parcelable {
    /** The room's serializer under the name the room payloads use. */
    object RoomSerializer : KSerializer<Room> by serializer()
}
