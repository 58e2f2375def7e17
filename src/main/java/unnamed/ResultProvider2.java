/*
 * Contract whose single resolve method takes a coroutine Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultProvider2 {
    Object resolve(Continuation continuation);
}
