/*
 * Wraps a store for a screen. The store's state flow is shared into viewModelScope, starting
 * eagerly with OtpVerificationState's default state as the value until the store emits. Its labels
 * are exposed as effects, intents go to store.setState, and the store is reset when the view model
 * is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class IntentViewModel extends ViewModel {
    public final StateHolder2 store;
    public final StateFlow state;
    public final Flow effects;

    public IntentViewModel(StateHolder2 store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
        Flow flowStateFlow = StoreFlows.states(store);
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        SharingStarted.Companion companion = SharingStarted.Companion;
        // An eager start collects from construction on, so state holds the latest store value even
        // before any UI collects it.
        this.state = FlowKt.stateIn(flowStateFlow, coroutineScope, companion.getEagerly(), OtpVerificationState.Companion.defaultState());
        this.effects = StoreFlows.labels(store);
    }

    public final StateFlow getState() {
        return this.state;
    }

    public final Flow getEffects() {
        return this.effects;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.store.reset();
    }

    public final void dispatch(ViewIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.setState(intent);
    }
}
