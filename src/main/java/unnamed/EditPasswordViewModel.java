/*
 * Exposes the states of an EditPasswordStore as a StateFlow tied to the ViewModel's scope, and
 * resets the store when the ViewModel is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import ua.midanor.b2c.feature.my.profile.mvi.password.EditPasswordState;

public final class EditPasswordViewModel extends BaseViewModel {
    public final EditPasswordStore store;
    public final StateFlow state;

    public EditPasswordViewModel(EditPasswordStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
        // WhileSubscribed(5000) keeps collecting from the store for 5 s after the last collector
        // leaves. EditPasswordState.initial() is the value seen until the store emits.
        this.state = FlowKt.stateIn(StoreFlows.states(store), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), EditPasswordState.initial());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // reset runs after super.onCleared(), so the base class cleanup happens first.
        this.store.reset();
    }

    public final StateFlow getState() {
        return this.state;
    }

    public final EditPasswordStore getStore() {
        return this.store;
    }
}
