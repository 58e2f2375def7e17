/*
 * Single-method provider that takes a coroutine Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueProvider2 {
    Object provide(Continuation continuation);
}
