package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListAction

/**
 * Starts the cart list's store (CartListAction.Init), then tells it each change of the cart made
 * outside its own answers (CartListAction.BasketChanged), until the store is reset.
 */
class CartListBootstrapper(private val cartInteractor: CartInteractor) : Bootstrapper<CartListAction> {
    private var consumer: ((CartListAction) -> Unit)? = null
    private var scope: CoroutineScope? = null

    override fun init(actionConsumer: (CartListAction) -> Unit) {
        consumer = actionConsumer
    }

    override fun invoke() {
        val dispatch = consumer ?: return
        dispatch(CartListAction.Init)
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
            launch { cartInteractor.changes.collect { dispatch(CartListAction.BasketChanged) } }
        }
    }

    override fun dispose() {
        scope?.cancel()
        scope = null
        consumer = null
    }
}
