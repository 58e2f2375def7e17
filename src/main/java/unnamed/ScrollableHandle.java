package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Scrolling contract with a modifier, scroll consumption, a suspending fling, and a scroll check.
 */
public interface ScrollableHandle {
    public abstract androidx.compose.ui.e getModifier();

    public abstract long consumeScroll(long delta, int source, Function1 handler);

    public abstract Object fling(long velocity, Function2 block, Continuation continuation);

    public abstract boolean canScroll();
}
