package unnamed

import ua.midanor.b2c.component.order.delegate.OrderExecutorContext
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct
import ua.midanor.b2c.library.analytics.event.param.OrderCancelSource
import ua.midanor.b2c.library.analytics.event.param.ReorderSource

/** An order as its analytics events carry it (OrderAnalyticsTracker.createOrderEvent). */
data class OrderAnalyticsData(
    val cartId: Int,
    val currency: String,
    val companyId: Int,
    val companyName: String?,
    val revenue: String,
    val value: Float,
    val items: List<AnalyticsProduct>,
)

/** The order details were shown. */
data object OrderDetailsShownEvent

/** The buyer cancelled an order, for this reason. */
data class OrderCancelEvent(
    val order: OrderAnalyticsData,
    val deliveryType: String?,
    val paymentType: String?,
    val reason: String,
    val comment: String?,
    val source: OrderCancelSource,
)

/** "Cancel the order" was pressed. */
data object CancelOrderClickEvent

/** The order's cancellation was confirmed. */
data object CancelOrderConfirmEvent

/** "Write to the seller" was pressed on an order. */
data object ContactSellerClickEvent

/** An order was put into the cart again (productCount null: it failed). */
data class ReorderEvent(val orderId: Int, val productCount: Int?, val source: ReorderSource)

/** An order's analytics (its number) was opened. */
data object OrderAnalyticsClickEvent

/** An order's delivery tracking was opened. */
data object DeliveryTrackingClickEvent

/** An order was viewed on this screen. */
data class OrderViewedEvent(val orderId: Int, val source: OrderExecutorContext.Source)

/** An order went to the archive. */
data object OrderArchivedEvent

/** An order came back from the archive. */
data object OrderUnarchivedEvent

/** The order history was shown. */
data object OrderHistoryShownEvent

/** The order history switched between the orders and the archive. */
data class OrderHistoryScreenChangedEvent(val screenType: ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryScreenType)

/** The order history was left by its done button. */
data object OrderHistoryDoneEvent
