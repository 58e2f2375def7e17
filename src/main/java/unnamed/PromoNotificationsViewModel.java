/*
 * Screen view model that exposes a store's states as a StateFlow and its labels as a side-effect
 * flow. It forwards user intents to the store and resets the store when the view model is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsIntent;
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsState;

public final class PromoNotificationsViewModel extends ViewModel {
    public final PromoNotificationsStore store;
    public final StateFlow<PromoNotificationsState> uiState;
    public final Flow sideEffects;

    public PromoNotificationsViewModel(PromoNotificationsStore promoNotificationsStore) {
        Intrinsics.checkNotNullParameter(promoNotificationsStore, "store");
        this.store = promoNotificationsStore;
        // stateIn shares the store's states in viewModelScope, starting per the app's sharing
        // policy, and holds the initial state until the store emits.
        this.uiState = FlowKt.stateIn(StoreFlows.states(promoNotificationsStore), ViewModelKt.getViewModelScope(this), AppDispatchers.Companion.getSharingStarted(), PromoNotificationsState.Companion.getInitial());
        this.sideEffects = StoreFlows.labels(promoNotificationsStore);
    }

    public final StateFlow<PromoNotificationsState> getUiState() {
        return uiState;
    }

    public final Flow getSideEffects() {
        return sideEffects;
    }

    public final void dispatch(PromoNotificationsIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.setState(intent);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Resets the store when the view model is discarded, after the base class's own onCleared.
        this.store.reset();
    }
}
