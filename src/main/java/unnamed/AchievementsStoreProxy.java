/*
 * Wraps another StateHolder2 and forwards every call to it unchanged, adding only casts: incoming
 * intents must be CompanyAchievementsIntent, and the stored state is handed back as
 * CompanyAchievementsState.
 */
package unnamed;

import androidx.lifecycle.Observer;
import ua.midanor.b2c.core.company.achievements.mvi.CompanyAchievementsIntent;
import ua.midanor.b2c.core.company.achievements.mvi.CompanyAchievementsState;

public final class AchievementsStoreProxy implements StateHolder2 {

    public final StateHolder2 store;

    public AchievementsStoreProxy(final StateHolder2 store) {
        this.store = store;
    }

    @Override
    public void setState(final Object intent) {
        // The cast throws ClassCastException for any other intent type before the wrapped store
        // sees it.
        dispatchIntent((CompanyAchievementsIntent) intent);
    }

    public void dispatchIntent(final CompanyAchievementsIntent intent) {
        store.setState(intent);
    }

    @Override
    public Disposable observeState(final Observer observer) {
        return store.observeState(observer);
    }

    @Override
    public Disposable observeEvents(final Observer observer) {
        return store.observeEvents(observer);
    }

    @Override
    public CompanyAchievementsState getState() {
        // Casts whatever the wrapped store holds, so a store holding another state type fails
        // here.
        return (CompanyAchievementsState) store.getState();
    }

    @Override
    public void reset() {
        store.reset();
    }
}
