package unnamed;

/**
 * Forwards every call to the wrapped store.
 */
public final class StoreDelegate2 implements ko5 {
    public final ko5 store;

    public StoreDelegate2(ko5 store) {
        jf2.k(store, "store");
        this.store = store;
    }

    @Override
    public xb1 b(R83 observer) {
        jf2.k(observer, "observer");
        return this.store.b(observer);
    }

    @Override
    public xb1 c(R83 observer) {
        jf2.k(observer, "observer");
        return this.store.c(observer);
    }

    public void dispatch(StoreIntent intent) {
        jf2.k(intent, "intent");
        this.store.a(intent);
    }

    @Override
    public StoreState getState() {
        // The cast assumes the wrapped store holds a StoreState.
        return (StoreState) this.store.getState();
    }

    /**
     * A non-StoreIntent argument fails the cast with ClassCastException before it reaches the
     * store.
     */
    @Override
    public void a(Object intent) {
        this.dispatch((StoreIntent) intent);
    }

    @Override
    public void f() {
        this.store.f();
    }
}
