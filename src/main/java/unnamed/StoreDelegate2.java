/*
 * Wraps a StateHolder2 and forwards every call to it. setState casts its argument to StoreIntent
 * and goes through dispatch to the wrapped setState, and getState casts the wrapped state to
 * StoreState.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class StoreDelegate2 implements StateHolder2 {
    public final StateHolder2 store;

    public StoreDelegate2(StateHolder2 store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    @Override
    public Disposable observeEvents(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.observeEvents(observer);
    }

    @Override
    public Disposable observeState(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.observeState(observer);
    }

    public void dispatch(StoreIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.setState(intent);
    }

    @Override
    public StoreState getState() {
        return (StoreState) this.store.getState();
    }

    @Override
    public void setState(Object intent) {
        // An argument that is not a StoreIntent fails this cast with ClassCastException. Null
        // passes the cast and is then rejected by dispatch's null check.
        this.dispatch((StoreIntent) intent);
    }

    @Override
    public void reset() {
        this.store.reset();
    }
}
