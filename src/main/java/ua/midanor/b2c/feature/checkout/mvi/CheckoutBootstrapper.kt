package ua.midanor.b2c.feature.checkout.mvi

import unnamed.Bootstrapper
import unnamed.CheckoutSideEffects

/**
 * Starts the checkout store: its given actions (what the buyer entered before), then the load of
 * the checkout.
 */
class CheckoutBootstrapper(
    private val sideEffects: CheckoutSideEffects,
    private val actions: Array<CheckoutAction>,
) : Bootstrapper<CheckoutAction> {
    private var consumer: ((CheckoutAction) -> Unit)? = null

    override fun init(actionConsumer: (CheckoutAction) -> Unit) {
        consumer = actionConsumer
    }

    override fun invoke() {
        val consume = consumer ?: return
        actions.forEach(consume)
        consume(CheckoutAction.Load)
    }

    override fun dispose() {
        consumer = null
    }
}
