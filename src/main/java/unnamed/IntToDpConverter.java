package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.functions.Function1;

/**
 * Widens the int to float in a AnimationVector1D. This is exact only up to 16777216 in magnitude.
 */
public final class IntToDpConverter extends Lambda implements Function1 {
    public static final IntToDpConverter INSTANCE = new IntToDpConverter();

    public IntToDpConverter() {
        super(1);
    }

    public final AnimationVector1D toDpFromInt(int $this$toDpFromInt) {
        return new AnimationVector1D($this$toDpFromInt);
    }

    @Override
    public Object invoke(Object o) {
        return this.toDpFromInt(((Number) o).intValue());
    }
}
