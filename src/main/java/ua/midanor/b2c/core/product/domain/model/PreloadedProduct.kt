package ua.midanor.b2c.core.product.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * What the screen that opens a product already knows of it, shown on the product's card while the
 * card loads: name, picture, and where known its price, presence and reviews, and its seller.
 */
@Parcelize
@Serializable
data class PreloadedProduct(
    val name: String,
    val imageUrl: String?,
    val price: CoreProductPrice?,
    val presenceStatus: CoreProductPresenceStatus?,
    val opinion: CoreProductOpinion?,
    val company: Company?,
) : Parcelable {

    /** The seller of the product. */
    @Parcelize
    @Serializable
    data class Company(
        val id: Int,
        val slug: String?,
        val name: String,
    ) : Parcelable

    object Serializer : KSerializer<PreloadedProduct> by serializer()
}
