package ua.midanor.b2c.core.product.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The company (seller) that offers the product. */
@Parcelize
@Serializable
data class CoreProductCompany @JvmOverloads constructor(
    val id: Int,
    val name: String,
    val slug: String?,
    val address: String?,
    val region: String?,
    val phone: String?,
    val rating: Double?,
    val logoUrl: String?,
    val isVerified: Boolean,
    /** What the seller says about itself, where it came with the seller. */
    val description: String? = null,
) : Parcelable {
    /** The seller's logo under the name the review screens read it by. */
    val imageUrl: String? get() = logoUrl

    object CoreProductCompanySerializer : KSerializer<CoreProductCompany> by serializer()
}
