package ua.midanor.b2c.feature.order.history.mvi

/** Work the order history view model starts by itself: the first load and a reload. */
sealed class OrdersHistoryAction {
    data object ScreenOpened : OrdersHistoryAction()
    data object Refresh : OrdersHistoryAction()
}
