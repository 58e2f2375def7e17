package unnamed;

import androidx.lifecycle.ViewModel;
import ua.midanor.b2c.feature.my.profile.mvi.password.EditPasswordState;

public final class EditPasswordViewModel extends BaseViewModel {
    public final EditPasswordStore store;
    public final StateDataFlow state;

    public EditPasswordViewModel(EditPasswordStore store) {
        RuntimeChecks.checkNotNullParameter(store, "store");
        this.store = store;
        // Collection is kept alive for 5000 ms after the last subscriber leaves, so short gaps do
        // not restart it. Collectors see the initial state until the store emits.
        this.state = Flows.stateIn(StoreFlows.states(store), ViewModelScopes.scope(this), SharingPolicy.Companion.whileSubscribed(SharingPolicy.COMPANION, 5000L, 0L, 2, null), EditPasswordState.Companion.initial());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The store is disposed together with the ViewModel.
        this.store.reset();
    }

    public final StateDataFlow getState() {
        return this.state;
    }

    public final EditPasswordStore getStore() {
        return this.store;
    }
}
