/*
 * Keeps the context given at construction. Because the class is AutoCloseable, try-with-resources
 * can call close, which hands that context to sg2.e.
 */
package unnamed;

public final class CancellableCoroutineScope implements AutoCloseable, TR0 {
    public final ER0 coroutineContext;

    public CancellableCoroutineScope(ER0 coroutineContext) {
        jf2.k(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    public void close() {
        sg2.e(getCoroutineContext(), null, 1, null);
    }

    @Override
    public ER0 getCoroutineContext() {
        return this.coroutineContext;
    }
}
