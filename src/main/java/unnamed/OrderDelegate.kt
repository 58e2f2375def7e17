package unnamed

import ua.midanor.b2c.component.order.delegate.OrderExecutorContext

/**
 * The order actions that a screen's view model takes on by delegation (OrderActionDelegate):
 * orderIntent runs the user's intent on one order of the screen.
 */
interface OrderDelegate : OrderIntentHandler {
    fun OrderExecutorContext.orderIntent(orderId: Int, intent: OrderIntent) = dispatchIntent(orderId, intent)
}
