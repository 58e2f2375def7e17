package ua.midanor.b2c.library.analytics.event.param

/** Where an order was repeated from. */
enum class ReorderSource {
    ORDER_DETAILS,
    ORDER_HISTORY,
}
