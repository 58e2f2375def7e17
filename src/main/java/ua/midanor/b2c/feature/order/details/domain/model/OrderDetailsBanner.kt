package ua.midanor.b2c.feature.order.details.domain.model

/** Informational banners of the order details screen. */
enum class OrderDetailsBanner {
    SEGMENTED_DELIVERY_ORDER_CANCELLED,
    SEGMENTED_DELIVERY_PAYMENT_REQUIRED,
    SEGMENTED_DELIVERY_USED_SUCCESSFULLY,
}
