/*
 * Forward half of SizeConverters.valueSizeConverter: unboxes an IntDimensions to its long and
 * returns a Vector2 of its width and height; SizeToValueSizeConverter rounds it back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueSizeToSizeConverter extends LambdaBase implements Function1 {
    public static final ValueSizeToSizeConverter INSTANCE = new ValueSizeToSizeConverter();

    public ValueSizeToSizeConverter() {
        super(1);
    }

    public final Vector2 toSizeFromValue(long $this$toSizeFromValue) {
        return new Vector2(IntDimensions.width($this$toSizeFromValue), IntDimensions.height($this$toSizeFromValue));
    }

    @Override
    public Object invoke(Object o) {
        return toSizeFromValue(((IntDimensions) o).unbox());
    }
}
