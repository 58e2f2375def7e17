/*
 * Reverse half of SizeConverters.intDpConverter, turning an AnimationVector1D back into an
 * Integer.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.functions.Function1;

public final class DpToIntConverter extends Lambda implements Function1 {
    public static final DpToIntConverter INSTANCE = new DpToIntConverter();

    public DpToIntConverter() {
        super(1);
    }

    public final Integer toInt(AnimationVector1D $this$toInt) {
        // The cast truncates toward zero instead of rounding: 2.9 gives 2, -2.9 gives -2, and NaN
        // gives 0.
        return (int) $this$toInt.getValue();
    }

    @Override
    public Object invoke(Object o) {
        return toInt((AnimationVector1D) o);
    }
}
