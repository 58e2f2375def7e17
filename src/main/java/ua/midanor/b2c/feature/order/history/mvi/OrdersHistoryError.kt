package ua.midanor.b2c.feature.order.history.mvi

/** Why the history shows no orders. */
enum class OrdersHistoryError {
    EMPTY_DATA,
    EMPTY_SEARCH,
    NO_NETWORK,
    NOT_AUTHORIZED,
    UNKNOWN,
}
