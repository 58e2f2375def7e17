package ua.midanor.b2c.feature.order.history.domain.model

/** Label shown on an order card of the history. */
enum class OrderHistoryLabel {
    SEGMENTED_DELIVERY_USED,
}
