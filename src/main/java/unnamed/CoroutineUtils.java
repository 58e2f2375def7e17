package unnamed;

import kotlinx.coroutines.DispatchException;

public abstract class CoroutineUtils {
    /**
     * Resumes the continuation with the given failure (unwrapped from [DispatchException])
     * and then rethrows that failure.
     */
    public static final void resumeWithExceptionSafely(Continuation $this$resumeWithExceptionSafely, Throwable exception) {
        try {
            // Unwraps DispatchException so both the continuation and the caller see its cause.
            if (exception instanceof DispatchException) {
                exception = ((DispatchException) exception).getCause();
            }
            Result.a companion = Result.b;
            Object result = Result.b(ResultKt.a(exception));
            $this$resumeWithExceptionSafely.w(result);
            // After resuming, the same throwable is rethrown, so this method never returns
            // normally.
            throw exception;
        } catch (Throwable thrown) {
            // Also rethrows anything w() throws; sneakyThrow lets checked throwables pass without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resumes the intercepted continuation with Unit; a failure is passed to the completion.
     */
    public static final void runSafely(Continuation $this$runSafely, Continuation completion) {
        // Any throwable from intercepting or resuming goes to completion and is then rethrown.
        try {
            Continuation continuation = CoroutineIntrinsics.c($this$runSafely);
            Result.a companion = Result.b;
            Object result = Result.b(Unit.a);
            ContinuationBridge.resume(continuation, result);
        } catch (Throwable e) {
            resumeWithExceptionSafely(completion, e);
        }
    }

    /**
     * Creates the coroutine for the given block and receiver and starts it; a failure is passed to the completion.
     */
    public static final void startSafely(Function2 $this$startSafely, Object receiver, Continuation completion) {
        // Same flow as runSafely, but the coroutine is first built from the block, receiver and
        // completion.
        try {
            Continuation continuation = CoroutineIntrinsics.c(CoroutineIntrinsics.a($this$startSafely, receiver, completion));
            Result.a companion = Result.b;
            Object result = Result.b(Unit.a);
            ContinuationBridge.resume(continuation, result);
        } catch (Throwable e) {
            resumeWithExceptionSafely(completion, e);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable escapes unchanged. The return type only lets
        // callers write "throw".
        throw (T) thrown;
    }

}
