package ua.midanor.b2c.feature.chat.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A chat room as a room screen is opened with it: the room's ident and the name it shows. */
@Parcelize
@Serializable
data class Room(
    val id: String,
    val name: String,
) : Parcelable {
    /** The room's serializer under the name the room payloads use. */
    object RoomSerializer : KSerializer<Room> by serializer()
}
