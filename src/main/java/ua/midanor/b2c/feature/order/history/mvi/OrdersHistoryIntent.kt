/*
 * Each user action on the order history screen is one intent. Data objects carry nothing, and data
 * classes carry an order id as an Int plus any extra input, such as a cancel reason or search
 * text. Because these are data types, two intents with equal fields are equal.
 */
package ua.midanor.b2c.feature.order.history.mvi

/** What the user did on the order history screen. */
sealed class OrdersHistoryIntent {
    data object NavigateBack : OrdersHistoryIntent()
    data object ScreenTypeRequested : OrdersHistoryIntent()
    data object Done : OrdersHistoryIntent()
    data class OpenOrder(val orderId: Int) : OrdersHistoryIntent()
    data class CancelOrder(val orderId: Int, val cancelReason: String) : OrdersHistoryIntent()
    /**
     * The inner intent's type is written with its full package because its simple name,
     * OrderIntent, is the same as this class's name.
     */
    data class OrderIntent(val orderId: Int, val intent: unnamed.OrderIntent) : OrdersHistoryIntent()
    data class OrderLoad(val orderId: Int) : OrdersHistoryIntent()
    data object EmptyState : OrdersHistoryIntent()
    data object RefreshOrders : OrdersHistoryIntent()
    data object Retry : OrdersHistoryIntent()
    data class ChangeScreen(val screenType: OrdersHistoryScreenType) : OrdersHistoryIntent()
    data object ClearCache : OrdersHistoryIntent()
    data class InputChanged(val text: String) : OrdersHistoryIntent()
    data class LoadMore(val orderId: Int) : OrdersHistoryIntent()
    data object Default : OrdersHistoryIntent()
    data object ScreenRetry : OrdersHistoryIntent()
}
