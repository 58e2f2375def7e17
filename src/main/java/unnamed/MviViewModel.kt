package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as androidxViewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * A view model that runs as a store's executor (StoreFactory.create, as BaseMviViewModel does in
 * that mode) in the order handleIntent/handleAction, sendMessage/sendEffect call it: the store
 * holds the state (state()), folds the messages with its reducer and sends the effects to the
 * screen as its labels. Its work runs in the view model's scope, which outlives the store.
 */
abstract class MviViewModel<State, Intent, Message, Effect, Action> : ViewModel(),
    OrdersPresenterContract<Intent, Action, State, Message, Effect> {

    private var callbacks: OrdersPresenterContract.Callbacks<State, Message, Action, Effect>? = null

    /** The view model's scope (androidx's viewModelScope), under that name for its subclasses. */
    protected val viewModelScope: CoroutineScope get() = androidxViewModelScope

    abstract fun handleAction(action: Action)

    abstract fun handleIntent(intent: Intent)

    /** The store's state now. */
    protected fun state(): State = checkNotNull(callbacks) { "${javaClass.simpleName} runs only as a store's executor" }.state

    protected fun sendMessage(message: Message) {
        callbacks?.onMessage(message)
    }

    protected fun sendEffect(effect: Effect) {
        callbacks?.onLabel(effect)
    }

    override fun init(callbacks: OrdersPresenterContract.Callbacks<State, Message, Action, Effect>) {
        this.callbacks = callbacks
    }

    override fun executeIntent(intent: Intent) = handleIntent(intent)

    override fun executeAction(action: Action) = handleAction(action)

    /** The store is reset: it takes nothing more; the view model's own work ends when it is cleared. */
    override fun dispose() {
        callbacks = null
    }
}
