package ua.midanor.b2c.component.order.delegate

import kotlinx.coroutines.CoroutineScope
import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel
import unnamed.OrderEvent
import unnamed.OrderNavigationEvent

/**
 * What an order's actions (OrderActionDelegate) run against: the screen's orders looked up by id,
 * where its view and navigation events go, the scope of its calls, the screen it runs on, and
 * whether the user subscribes to the order's notices.
 */
class OrderExecutorContext(
    val orders: (Int) -> OrderBaseDomainModel?,
    val viewEvents: EventSink<OrderEvent>,
    val navigationEvents: EventSink<OrderNavigationEvent>,
    val scope: CoroutineScope,
    val source: Source,
    val subscribed: Boolean,
) {
    /** The screen whose order the actions are on. */
    enum class Source { ORDER, ORDER_LIST }

    /** Takes the events of one kind as they happen. */
    fun interface EventSink<T> {
        fun emit(event: T)
    }
}

/** The context's order with this id, null when its screen holds none. */
fun findOrder(context: OrderExecutorContext, orderId: Int): OrderBaseDomainModel? = context.orders(orderId)
