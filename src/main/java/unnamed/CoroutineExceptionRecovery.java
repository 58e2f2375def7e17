/*
 * Hands an exception and its cause to Throwables.recover and returns the result. If that call
 * throws, the original exception is returned unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CoroutineExceptionRecovery {

    public static final Throwable recoverException(Throwable th, Continuation continuation) {
        Checks.requireParam(th, "exception");
        Checks.requireParam(continuation, "continuation");
        try {
            th = Throwables.recover(th, th.getCause());
            return th;
        } catch (Throwable unused) {
            return th;
        }
    }
}
