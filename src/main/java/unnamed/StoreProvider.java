package unnamed;

public abstract class StoreProvider {
    /**
     * Each call returns a new DefaultStoreFactory. Stores are never shared between callers.
     */
    public static final StoreFactory createStore() {
        return new DefaultStoreFactory();
    }
}
