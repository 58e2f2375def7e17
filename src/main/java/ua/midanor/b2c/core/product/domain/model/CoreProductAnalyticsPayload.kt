package ua.midanor.b2c.core.product.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct

/** The product as the analytics events describe it, carried with the product. */
@Parcelize
@Serializable
data class CoreProductAnalyticsPayload(
    val data: AnalyticsProduct,
) : Parcelable {
    object CoreProductAnalyticsPayloadSerializer : KSerializer<CoreProductAnalyticsPayload> by serializer()
}
