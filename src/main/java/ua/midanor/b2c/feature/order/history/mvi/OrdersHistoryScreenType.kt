package ua.midanor.b2c.feature.order.history.mvi

/** Which orders the history shows: the current ones or the archived ones. */
enum class OrdersHistoryScreenType {
    UNARCHIVED,
    ARCHIVED,
}
