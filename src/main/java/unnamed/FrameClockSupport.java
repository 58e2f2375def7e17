/*
 * Looks up the FrameClock stored under FrameClock.KEY in a coroutine's context and runs a frame
 * callback on it. It throws IllegalStateException when the context holds no clock.
 */
package unnamed;

public abstract class FrameClockSupport {
    public static final FrameClock getMonotonicFrameClock(ExecutionContext context) {
        FrameClock frameClock = (FrameClock) context.get(FrameClock.KEY);
        if (frameClock != null) {
            return frameClock;
        }
        throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
    }

    public static final Object withFrameNanos(UnaryFunction onFrame, SuspendContinuation continuation) {
        // Wraps onFrame in FrameCallbackWrapper first, whereas withFrameNanosDirect hands onFrame
        // to the clock unwrapped.
        return FrameClockSupport.getMonotonicFrameClock(continuation.getContext()).withFrame(new FrameCallbackWrapper(onFrame), continuation);
    }

    public static final Object withFrameNanosDirect(UnaryFunction onFrame, SuspendContinuation continuation) {
        return FrameClockSupport.getMonotonicFrameClock(continuation.getContext()).withFrame(onFrame, continuation);
    }
}
