package ua.midanor.b2c.feature.order.history.mvi

import unnamed.OrderBaseLabels

/** One-off things the order history screen does: navigate, show a notice, refresh after a delay. */
sealed class OrdersHistoryEffect {
    data class Delayed(val delayMs: Long) : OrdersHistoryEffect()
    data object ScreenRetry : OrdersHistoryEffect()
    data class ShowOrderLabel(val label: OrderBaseLabels) : OrdersHistoryEffect()
    data object Default : OrdersHistoryEffect()
    data class OpenOrder(val orderId: Int) : OrdersHistoryEffect()
    data object Done : OrdersHistoryEffect()
    data class ScreenType(val screenType: OrdersHistoryScreenType) : OrdersHistoryEffect()
    data object NavigateBack : OrdersHistoryEffect()
}
