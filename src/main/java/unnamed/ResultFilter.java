/*
 * Deferred result that decides separately whether to accept an error and whether to accept a
 * value.
 */
package unnamed;

public interface ResultFilter extends DeferredResult {
    boolean acceptsError(Throwable error);

    boolean acceptsResult(Object value);
}
