/*
 * An abstract match test for an object, plus an array of Continuation values for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RuleMatcher {
    public abstract boolean matches(Object obj);

    public abstract Continuation[] getMatchers(Object obj);
}
