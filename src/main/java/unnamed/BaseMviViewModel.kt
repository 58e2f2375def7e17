package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * A view model in the MVI form: the screen sends intents, the program sends actions; both may
 * change the state (through updates that reduce gives the state after) and send one-shot effects.
 */
abstract class BaseMviViewModel<State, Action, Intent, Effect, Update> : ViewModel(),
    OrdersPresenterContract<Intent, Action, State, Update, Effect> {

    /**
     * The state before the first update. An executor driven by a store (see init) takes its state
     * from the store and need not give one.
     */
    protected open val initialState: State
        get() = error("${javaClass.simpleName} gives no initial state: it runs only as a store's executor")

    private val mutableState by lazy { MutableStateFlow(initialState) }
    private val effectChannel = Channel<Effect>(Channel.UNLIMITED)

    /** The state the screen draws. */
    val viewState: StateFlow<State> get() = mutableState.asStateFlow()

    /** One-shot effects, each taken once by the screen's collector. */
    val labels: Flow<Effect> = effectChannel.receiveAsFlow()

    /** Where the work of intents and actions runs; it ends when the view model is cleared. */
    protected val scope: CoroutineScope get() = viewModelScope

    protected val currentState: State get() = storeCallbacks.let { if (it != null) it.state else mutableState.value }

    /** The state after an update; a store's executor leaves this to the store's Reducer. */
    protected open fun reduce(state: State, update: Update): State = state

    protected abstract fun onAction(action: Action)

    /** The names some view models use for currentState, emitState and emitEffect. */
    protected open val state: State get() = currentState

    protected fun dispatchMessage(update: Update) = emitState(update)

    protected fun dispatchEffect(effect: Effect) = emitEffect(effect)

    /** The view model's scope (androidx's viewModelScope), under that name for its subclasses. */
    protected val viewModelScope: CoroutineScope get() = (this as ViewModel).viewModelScope

    protected abstract fun onIntent(intent: Intent)

    fun accept(intent: Intent) = onIntent(intent)

    fun dispatchIntent(intent: Intent) = onIntent(intent)

    fun dispatchAction(action: Action) = onAction(action)

    /** emitState under the name the company reviews listing calls it by. */
    protected fun dispatch(update: Update) = emitState(update)

    protected fun emitState(action: Update) {
        if (storeDisposed) return
        storeCallbacks?.let { return it.onMessage(action) }
        mutableState.update { reduce(it, action) }
    }

    protected fun emitEffect(effect: Effect) {
        if (storeDisposed) return
        storeCallbacks?.let { return it.onLabel(effect) }
        effectChannel.trySend(effect)
    }

    /** emitState, emitEffect, currentState and scope under the names some view models call them by. */
    protected fun emitViewState(update: Update) = emitState(update)

    protected fun emitSideEffect(effect: Effect) = emitEffect(effect)

    protected fun currentState(): State = currentState

    protected fun scope(): CoroutineScope = scope

    /**
     * Set while a store (StoreFactory.create) drives this view model as its executor: the store
     * then holds the state, folds the updates with its reducer and sends the effects as its labels.
     */
    private var storeCallbacks: OrdersPresenterContract.Callbacks<State, Update, Action, Effect>? = null

    override fun init(callbacks: OrdersPresenterContract.Callbacks<State, Update, Action, Effect>) {
        storeCallbacks = callbacks
    }

    override fun executeIntent(intent: Intent) = onIntent(intent)

    override fun executeAction(action: Action) = onAction(action)

    /**
     * Set once the store that drove this executor is reset: later updates and effects are dropped,
     * and currentState stays the store's last state.
     */
    private var storeDisposed = false

    /** The store is reset: its executor's work still running is cancelled, and nothing more reaches the store. */
    override fun dispose() {
        storeDisposed = true
        viewModelScope.cancel()
    }
}
