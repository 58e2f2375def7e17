package ua.midanor.b2c.core.product.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Whether the product can be had now ([isAvailable]) and the text that says so ([title]). */
@Parcelize
@Serializable
data class CoreProductPresenceStatus(
    val isAvailable: Boolean,
    val title: String?,
) : Parcelable {
    object CoreProductPresenceStatusSerializer : KSerializer<CoreProductPresenceStatus> by serializer()
}
