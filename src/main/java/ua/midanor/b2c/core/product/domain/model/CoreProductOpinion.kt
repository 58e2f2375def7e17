package ua.midanor.b2c.core.product.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The product's reviews: average [rating] and how many there are. */
@Parcelize
@Serializable
data class CoreProductOpinion(
    val rating: Double,
    val count: Int,
) : Parcelable {
    object CoreProductOpinionSerializer : KSerializer<CoreProductOpinion> by serializer()
}
