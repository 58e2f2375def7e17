package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The width and height of a picked media file that is sent to a chat room as a context. */
@Parcelize
@Serializable
data class MediaSize(
    val width: Int,
    val height: Int,
) : Parcelable {
    /** The serializer under the name the send contexts use. */
    object Serializer : KSerializer<MediaSize> by serializer()
}
