package unnamed;

import kotlin.coroutines.Continuation;

// Suspending handler; the result is delivered through the continuation.
public interface SuspendHandler {
    /**
     * As with suspend functions, the return is either the value itself or the suspension marker.
     */
    Object handle(String path, Continuation continuation);
}
