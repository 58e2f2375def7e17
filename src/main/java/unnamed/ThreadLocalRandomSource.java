/*
 * RandomSource whose getRandom returns the calling thread's own Random, so callers on different
 * threads get different Random instances.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final RandomThreadLocal randoms = new RandomThreadLocal();

    @Override
    public Random getRandom() {
        Object t = this.randoms.get();
        Intrinsics.checkNotNullExpressionValue(t, "get(...)");
        return (Random) t;
    }
}
