package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The main page's store (StateHolder2), made by the app's StoreFactory: MainPageBlocks is its
 * executor, whose messages the reducer below folds into the page's blocks.
 */
class MainPageStore internal constructor(
    storeFactory: StoreFactory,
    bootstrapper: MainPageBootstrapper,
    executorFactory: () -> MainPageBlocks,
) : StateHolder2<MainPageIntent, MainPageViewState, MainPageEffect> by storeFactory.create(
    "MainPageStore", true, MainPageViewState(), bootstrapper, executorFactory, MainPageReducer,
)

/**
 * The main page's actions from the program: the welcome block loads at the start; the cart's
 * products, with the user's unpaid order (UnpaidOrderBlockInteractor), go to the blocks
 * (MainPageAction.Cart) at each reload of the page's subscriptions (ReloadSubscriptionsRepository)
 * and at each change of the cart.
 */
class MainPageBootstrapper(
    private val cartInteractor: CartInteractor,
    private val reloadSubscriptionsRepository: ReloadSubscriptionsRepository,
    private val unpaidOrderBlockInteractor: UnpaidOrderBlockInteractor,
) : Bootstrapper<MainPageAction> {
    private lateinit var actionConsumer: (MainPageAction) -> Unit
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun init(actionConsumer: (MainPageAction) -> Unit) {
        this.actionConsumer = actionConsumer
    }

    override fun invoke() {
        actionConsumer(MainPageAction.Load)
        scope.launch { reloadSubscriptionsRepository.reloads.collect { sendCart(refresh = false) } }
        scope.launch { cartInteractor.changes.collect { sendCart(refresh = true) } }
    }

    private suspend fun sendCart(refresh: Boolean) {
        val basket = cartInteractor.load(refresh) as? DataResult.Success ?: return
        val unpaidOrder = unpaidOrderBlockInteractor.summaries().first()
        actionConsumer(MainPageAction.Cart(basket.value.items.flatMap { it.items }.map { it.productId }, unpaidOrder))
    }

    override fun dispose() = scope.cancel()
}

/** Folds the blocks' messages: a loaded block takes the place of the block with its id, or comes last. */
object MainPageReducer : Reducer<MainPageViewState, MainPageMessage> {
    override fun reduce(state: MainPageViewState, msg: MainPageMessage): MainPageViewState = when (msg) {
        // the texts come first on each load: a failed page loads again
        is MainPageMessage.Localised -> state.copy(failed = false)
        is MainPageMessage.BlockLoaded -> {
            val index = state.blocks.indexOfFirstOrNull { it.id == msg.block.id }
            val blocks = if (index == null) state.blocks + msg.block else state.blocks.toMutableList().also { it[index] = msg.block }
            state.copy(blocks = blocks)
        }
        is MainPageMessage.BlockRemoved -> state.copy(blocks = state.blocks.filter { it.id != msg.id })
        MainPageMessage.LoadFailed -> state.copy(failed = true)
        is MainPageMessage.Scroll -> state
    }
}
