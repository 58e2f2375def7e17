/*
 * Reverse half of SizeConverters.valueSizeConverter, packing a Vector2 into an IntDimensions long.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeToValueSizeConverter extends LambdaBase implements Function1 {
    public static final SizeToValueSizeConverter INSTANCE = new SizeToValueSizeConverter();

    public SizeToValueSizeConverter() {
        super(1);
    }

    public final long toValueSize(Vector2 $this$toValueSize) {
        // Each component is rounded with Math.round before being passed with 0 to Ranges.atLeast,
        // so 3.6 becomes 4 and -0.4 becomes 0 before that call.
        return IntDimensionsFactory.create(Ranges.atLeast(Math.round($this$toValueSize.getV1()), 0), Ranges.atLeast(Math.round($this$toValueSize.getV2()), 0));
    }

    @Override
    public Object invoke(Object o) {
        return IntDimensions.box(toValueSize((Vector2) o));
    }
}
