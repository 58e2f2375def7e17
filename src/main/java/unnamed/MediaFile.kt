package unnamed

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A media file picked on the device, kept by its content address until it is uploaded to a room. */
@Parcelize
data class MediaFile(
    val uri: Uri,
) : Parcelable
