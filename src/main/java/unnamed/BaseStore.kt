package unnamed

/**
 * BaseMviViewModel in the form some of the authorization feature's view models name it: the type
 * parameters in the order action, intent, state, view-state event, effect; handleAction and
 * handleIntent for onAction and onIntent; dispatchViewState and dispatchSideEffect for the update
 * and the effect.
 */
abstract class BaseStore<Action, Intent, State, Event, Effect> : BaseMviViewModel<State, Action, Intent, Effect, Event>() {

    protected abstract fun handleAction(action: Action)

    protected abstract fun handleIntent(intent: Intent)

    final override fun onAction(action: Action) = handleAction(action)

    final override fun onIntent(intent: Intent) = handleIntent(intent)

    protected fun dispatchViewState(event: Event) = emitViewState(event)

    protected fun dispatchSideEffect(effect: Effect) = emitSideEffect(effect)
}
