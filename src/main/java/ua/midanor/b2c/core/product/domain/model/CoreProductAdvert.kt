/*
 * A Parcelable, serializable record of the ad placement behind a product. Only campaignId is
 * required; every other field may be null.
 */
package ua.midanor.b2c.core.product.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The paid placement a product was shown through: its campaign, source and commission. */
@Parcelize
@Serializable
data class CoreProductAdvert(
    val id: String?,
    val source: String?,
    val campaignId: Int,
    val commissionRate: Double?,
    @Serializable(with = CommissionTypeSerializer::class)
    val commissionType: CoreProductCommissionType?,
    val token: String?,
    val trackingId: String?,
) : Parcelable {
    object CoreProductAdvertSerializer : KSerializer<CoreProductAdvert> by serializer()

    object CommissionTypeSerializer : KSerializer<CoreProductCommissionType> by CoreProductCommissionType.Companion.serializer()
}
