package unnamed;

/**
 * A result that is delivered later; ResultFilter narrows which outcomes it takes.
 */
public interface DeferredResult {
}
