/*
 * Contract for a suspend call that takes a password and resumes via the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract interface ResponseFetcher {
    public abstract Object fetch(String password, Continuation $completion);
}
