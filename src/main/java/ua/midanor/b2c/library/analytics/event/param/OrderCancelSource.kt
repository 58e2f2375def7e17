package ua.midanor.b2c.library.analytics.event.param

/** Where an order was cancelled from. */
enum class OrderCancelSource {
    ORDER_DETAILS,
    ORDER_HISTORY,
}
