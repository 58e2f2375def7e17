package unnamed;

public abstract class StoreProvider {
    /**
     * Each call returns a new StoreImpl. Stores are never shared between callers.
     */
    public static final StoreApi createStore() {
        return new StoreImpl();
    }
}
