package unnamed

import ua.midanor.b2c.component.order.delegate.OrderExecutorContext

/** Handles what the user does with one order of a screen (OrderActionDelegate). */
interface OrderIntentHandler {
    fun OrderExecutorContext.dispatchIntent(orderId: Int, intent: OrderIntent)

    fun OrderExecutorContext.updatePaymentState(orderId: Int)

    fun OrderExecutorContext.dispatchAction(orderId: Int, action: OrderAction)
}
