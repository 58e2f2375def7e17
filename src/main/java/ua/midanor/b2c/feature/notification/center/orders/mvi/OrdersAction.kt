package ua.midanor.b2c.feature.notification.center.orders.mvi

/** What starts the orders tab's work: DEFAULT, given when the store starts, loads the messages. */
sealed interface OrdersAction {
    data object DEFAULT : OrdersAction
}
