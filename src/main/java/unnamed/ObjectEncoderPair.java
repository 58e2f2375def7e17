/*
 * Pairs suspending decode and encode operations, each taking only a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ObjectEncoderPair {
    Object decode(Continuation arg0);

    Object encode(Continuation arg0);
}
