/*
 * Forward half of SizeConverters.dpConverter; it creates a new AnimationVector1D on every call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.functions.Function1;

/**
 * Accepts any Number, so an Integer 3 becomes a AnimationVector1D holding 3.0.
 */
public final class FloatToDpValueConverter extends Lambda implements Function1 {
    public static final FloatToDpValueConverter INSTANCE = new FloatToDpValueConverter();

    public FloatToDpValueConverter() {
        super(1);
    }

    public final AnimationVector1D toDpValue(float $this$toDpValue) {
        return new AnimationVector1D($this$toDpValue);
    }

    @Override
    public Object invoke(Object arg1) {
        // floatValue() can round large inputs, so Integer 16777217 becomes 16777216.0.
        return this.toDpValue(((Number) arg1).floatValue());
    }
}
