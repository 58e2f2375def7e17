/*
 * Single-method contract whose resolve takes a Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resolver {

    Object resolve(Continuation continuation);
}
