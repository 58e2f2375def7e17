/*
 * Reverse half of SizeConverters.dpConverter, paired with FloatToDpValueConverter.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.functions.Function1;

/**
 * Returns the AnimationVector1D's value as a boxed Float, with no rounding.
 */
public final class DpToFloatValueConverter extends Lambda implements Function1 {
    public static final DpToFloatValueConverter INSTANCE = new DpToFloatValueConverter();

    public DpToFloatValueConverter() {
        super(1);
    }

    public final Float fromDpValue(AnimationVector1D $this$fromDpValue) {
        return $this$fromDpValue.getValue();
    }

    @Override
    public Object invoke(Object arg1) {
        // An argument of any other type fails the cast with ClassCastException; a null argument
        // passes the cast and then fails on getValue() with NullPointerException.
        return this.fromDpValue((AnimationVector1D) arg1);
    }
}
