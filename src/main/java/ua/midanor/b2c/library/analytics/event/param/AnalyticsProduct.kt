/*
 * Describes one product for analytics events; it travels between components as a Parcelable and is
 * written as JSON through kotlinx.serialization. The primary constructor takes every field. The
 * second constructor takes the same values plus a bit mask: for each set bit from 4 to 27 it turns
 * the matching argument into null, then passes everything to the primary one. Bits 0 to 3 and 12
 * are never tested, so productId, name, both prices and quantity always pass through unchanged.
 * For example, defaults = 48 (bits 4 and 5) makes rating and productType null and keeps the rest
 * as given.
 */
package ua.midanor.b2c.library.analytics.event.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A product as the analytics events describe it. The Java callers build it positionally, in the
 * order below, with the constructor that takes a mask of the values left out.
 */
@Parcelize
@Serializable
data class AnalyticsProduct(
    val productId: Long,
    val name: String,
    val price: Double,
    val salePrice: Double,
    val rating: Float?,
    val productType: ProductType?,
    val position: Int?,
    val availability: Int?,
    val categoryId: Int?,
    val companyId: Int?,
    val currency: String?,
    val orderUnit: String?,
    val quantity: Double,
    val commissionRate: Double?,
    val campaignId: Int?,
    val source: String?,
    @Serializable(with = CommissionTypeSerializer::class)
    val commissionType: AnalyticsProductCommissionType?,
    val prosaleToken: String?,
    val hash: String?,
    val promoLabels: List<String>?,
    val opinionRating: Double?,
    val isPromoted: Boolean?,
    val listName: AnalyticsListName?,
    val isCompanyVerified: Boolean?,
    val brand: String?,
    val variant: String?,
    val coupon: String?,
    val isRecommended: Boolean?,
) : Parcelable {

    /** Java's form of the constructor with defaults: each bit of [defaults] leaves its value out (null). */
    constructor(
        productId: Long, name: String, price: Double, salePrice: Double, rating: Float?,
        productType: ProductType?, position: Int?, availability: Int?, categoryId: Int?, companyId: Int?,
        currency: String?, orderUnit: String?, quantity: Double, commissionRate: Double?, campaignId: Int?,
        source: String?, commissionType: AnalyticsProductCommissionType?, prosaleToken: String?, hash: String?,
        promoLabels: List<String>?, opinionRating: Double?, isPromoted: Boolean?, listName: AnalyticsListName?,
        isCompanyVerified: Boolean?, brand: String?, variant: String?, coupon: String?, isRecommended: Boolean?,
        defaults: Int, marker: DefaultConstructorMarker?,
    ) : this(
        productId, name, price, salePrice,
        rating.takeIf { defaults and (1 shl 4) == 0 },
        productType.takeIf { defaults and (1 shl 5) == 0 },
        position.takeIf { defaults and (1 shl 6) == 0 },
        availability.takeIf { defaults and (1 shl 7) == 0 },
        categoryId.takeIf { defaults and (1 shl 8) == 0 },
        companyId.takeIf { defaults and (1 shl 9) == 0 },
        currency.takeIf { defaults and (1 shl 10) == 0 },
        orderUnit.takeIf { defaults and (1 shl 11) == 0 },
        quantity,
        commissionRate.takeIf { defaults and (1 shl 13) == 0 },
        campaignId.takeIf { defaults and (1 shl 14) == 0 },
        source.takeIf { defaults and (1 shl 15) == 0 },
        commissionType.takeIf { defaults and (1 shl 16) == 0 },
        prosaleToken.takeIf { defaults and (1 shl 17) == 0 },
        hash.takeIf { defaults and (1 shl 18) == 0 },
        promoLabels.takeIf { defaults and (1 shl 19) == 0 },
        opinionRating.takeIf { defaults and (1 shl 20) == 0 },
        isPromoted.takeIf { defaults and (1 shl 21) == 0 },
        listName.takeIf { defaults and (1 shl 22) == 0 },
        isCompanyVerified.takeIf { defaults and (1 shl 23) == 0 },
        brand.takeIf { defaults and (1 shl 24) == 0 },
        variant.takeIf { defaults and (1 shl 25) == 0 },
        coupon.takeIf { defaults and (1 shl 26) == 0 },
        isRecommended.takeIf { defaults and (1 shl 27) == 0 },
    )

    /**
     * kotlinx.serialization writes these constants by their names, so renaming one changes what
     * the JSON holds.
     */
    enum class ProductType {
        PRODUCT,
        PROSALE_PRODUCT,
        UNKNOWN,
    }

    /** Writes the commission type as its string; CPA and CPC come back as themselves. */
    object CommissionTypeSerializer : KSerializer<AnalyticsProductCommissionType> {
        /**
         * A primitive string descriptor, so the JSON holds the commission type as a bare string
         * and not as an object.
         */
        override val descriptor = PrimitiveSerialDescriptor("AnalyticsProductCommissionType", PrimitiveKind.STRING)

        /**
         * Only the type string is written, so an Unknown goes out with whatever string it was
         * built from.
         */
        override fun serialize(encoder: Encoder, value: AnalyticsProductCommissionType) =
            encoder.encodeString(value.type)

        /**
         * Decoding compares the string with the type strings of the two singletons; an
         * unrecognised string does not stop decoding but becomes Unknown wrapping that text.
         */
        override fun deserialize(decoder: Decoder): AnalyticsProductCommissionType =
            when (val type = decoder.decodeString()) {
                // The match uses the singleton's own type string, so what is written and what is
                // read back stay the same string.
                AnalyticsProductCommissionType.CPA.INSTANCE.type -> AnalyticsProductCommissionType.CPA.INSTANCE
                AnalyticsProductCommissionType.CPC.INSTANCE.type -> AnalyticsProductCommissionType.CPC.INSTANCE
                else -> AnalyticsProductCommissionType.Unknown(type)
            }
    }
}
