package unnamed;

/**
 * Exposes a Store as state and effect flows and forwards view intents to it. The ViewModel owns
 * the store.
 */
public final class IntentViewModel extends ViewModel {
    public final StateHolder2 store;
    public final SearchStateFlow state;
    public final Flow effects;

    public IntentViewModel(StateHolder2 store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
        Flow flowStateFlow = StoreFlows.states(store);
        CoroutineScope coroutineScope = ViewModelScopes.viewModelScope(this);
        AppDispatchers.Companion companion = AppDispatchers.Companion;
        // Readers get the OTP initial state until the store emits. Sharing runs in viewModelScope,
        // so it stops when the ViewModel is cleared.
        this.state = FlowKt.stateIn(flowStateFlow, coroutineScope, companion.io(), OtpVerificationState.Companion.initialState());
        this.effects = StoreFlows.labels(store);
    }

    public final SearchStateFlow getState() {
        return this.state;
    }

    public final Flow getEffects() {
        return this.effects;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The store is cleared together with the ViewModel, so dispatch must not be called after
        // onCleared.
        this.store.reset();
    }

    public final void dispatch(ViewIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.setState(intent);
    }
}
