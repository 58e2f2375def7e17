/*
 * ViewModel that exposes a store's states as a StateFlow and its labels as a Flow. dispatch
 * forwards intents to the store, and the store is reset when the ViewModel is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class StoreViewModel extends ViewModel {
    public final StateHolder2 store;
    public final StateFlow state;
    public final Flow uiState;

    public StoreViewModel(StateHolder2 store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
        // The StateFlow is collected in viewModelScope. Collection continues for 5000 ms after the
        // last subscriber leaves, and the cached value never expires. Until the store emits, it
        // holds a default StoreState.
        this.state = FlowKt.stateIn(StoreFlows.states(store), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new StoreState(null, null, 3, null));
        this.uiState = StoreFlows.labels(store);
    }

    public final void dispatch(StoreIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.setState(intent);
    }

    public final Flow getUiState() {
        return this.uiState;
    }

    public final StateFlow getState() {
        return this.state;
    }

    @Override
    public void onCleared() {
        // The store is reset before the superclass cleanup runs.
        this.store.reset();
        super.onCleared();
    }
}
