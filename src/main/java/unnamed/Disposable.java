package unnamed;

/**
 * The handle of one observation of a store (StateHolder2): dispose() ends it.
 */
public interface Disposable {
    void dispose();
}
