package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Must be called from a coroutine, with a host activity supplied by the caller.
 */
public interface SuspendingFetcher {
    // Compiled suspend function: the result is delivered through the continuation.
    Object fetch(HostActivity hostActivity, Continuation continuation);
}
