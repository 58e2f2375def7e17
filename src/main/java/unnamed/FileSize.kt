package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The size in bytes of a media file that came in a chat room's message. */
@Parcelize
data class FileSize(
    val bytes: Long,
) : Parcelable
