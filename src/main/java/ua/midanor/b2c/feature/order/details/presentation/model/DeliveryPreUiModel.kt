package ua.midanor.b2c.feature.order.details.presentation.model

import ua.midanor.b2c.core.delivery.PostalType

/** The delivery block of the order details screen before it gets its look (DeliveryPreUiModelMapper). */
data class DeliveryPreUiModel(
    val name: String?,
    val postalType: PostalType?,
    val deliveryTypeLabel: String,
    val address: String,
    val declarationId: String,
    val uiBannerText: String,
    val promoLabel: PromoLabel?,
    val isSubscription: Boolean,
    val hasShipmentStatus: Boolean,
) {
    /** The delivery's price label: free, free for you, or a low cost. */
    data class PromoLabel(val text: String, val color: Color) {
        enum class Color { GREEN, VIOLET }
    }
}
