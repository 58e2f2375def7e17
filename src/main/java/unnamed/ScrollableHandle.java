/*
 * Contract for a scrollable element: a Compose modifier to attach, scroll consumption through a
 * handler, a suspending fling and a scrollability query.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ScrollableHandle {
    public abstract androidx.compose.ui.Modifier getModifier();

    public abstract long consumeScroll(long delta, int source, Function1 handler);

    public abstract Object fling(long velocity, Function2 block, Continuation continuation);

    public abstract boolean canScroll();
}
