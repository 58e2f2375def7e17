package ua.midanor.b2c.component.order.delegate

import kotlinx.coroutines.CoroutineScope
import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource
import unnamed.OrderBaseLabels
import unnamed.OrderEvent
import unnamed.OrderMessage
import unnamed.OrderNavigationEvent

/**
 * What an order's actions (OrderActionDelegate) run against: the screen's orders looked up by id,
 * where its view and navigation events go, the scope of its calls, the screen it runs on, and
 * whether the user subscribes to the order's notices; notices for the user go to labels.
 */
class OrderExecutorContext(
    val orders: (Int) -> OrderBaseDomainModel?,
    val viewEvents: EventSink<OrderEvent>,
    val navigationEvents: EventSink<OrderNavigationEvent>,
    val scope: CoroutineScope,
    val source: Source,
    val subscribed: Boolean,
    val labels: (OrderBaseLabels) -> Unit = {},
) {
    /**
     * The order list's form: an order that leaves the list (archived, or back from the archive)
     * comes back as the list's OrderMessage; notices go to labels.
     */
    constructor(
        orders: (Int) -> OrderBaseDomainModel?,
        messages: (OrderMessage) -> Unit,
        labels: (OrderBaseLabels) -> Unit,
        scope: CoroutineScope,
        source: Source,
        paymentSource: PrompayPaymentSource,
    ) : this(
        orders,
        EventSink { },
        EventSink { event ->
            when (event) {
                is OrderNavigationEvent.Archived -> messages(OrderMessage.Archived(event.orderId))
                is OrderNavigationEvent.Unarchived -> messages(OrderMessage.Archived(event.orderId))
            }
        },
        scope,
        source,
        false,
        labels,
    )

    /** The screen whose order the actions are on. */
    enum class Source { ORDER, ORDER_LIST }

    /** Takes the events of one kind as they happen. */
    fun interface EventSink<T> {
        fun emit(event: T)
    }
}

/** The context's order with this id, null when its screen holds none. */
fun findOrder(context: OrderExecutorContext, orderId: Int): OrderBaseDomainModel? = context.orders(orderId)
