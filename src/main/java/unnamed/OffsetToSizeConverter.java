/*
 * Forward half of SizeConverters.offsetConverter: unboxes a FloatPoint to its long and returns a
 * Vector2 of FloatPoint.x and FloatPoint.y; SizeToOffsetConverter converts it back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetToSizeConverter extends LambdaBase implements Function1 {
    public static final OffsetToSizeConverter INSTANCE = new OffsetToSizeConverter();

    public OffsetToSizeConverter() {
        super(1);
    }

    public final Vector2 toSizeFromOffset(long $this$toSizeFromOffset) {
        return new Vector2(FloatPoint.x($this$toSizeFromOffset), FloatPoint.y($this$toSizeFromOffset));
    }

    @Override
    public Object invoke(Object o) {
        return toSizeFromOffset(((FloatPoint) o).unbox());
    }
}
