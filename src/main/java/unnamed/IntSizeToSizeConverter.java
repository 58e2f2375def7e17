/*
 * Forward half of SizeConverters.intSizeConverter: unboxes an IntPoint to its long and builds a
 * Vector2 from IntPoint.x and IntPoint.y. SizeToIntSizeConverter converts it back, with rounding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntSizeToSizeConverter extends LambdaBase implements Function1 {
    public static final IntSizeToSizeConverter INSTANCE = new IntSizeToSizeConverter();

    public IntSizeToSizeConverter() {
        super(1);
    }

    public final Vector2 toSizeFromIntSize(long $this$toSizeFromIntSize) {
        return new Vector2(IntPoint.x($this$toSizeFromIntSize), IntPoint.y($this$toSizeFromIntSize));
    }

    @Override
    public Object invoke(Object arg1) {
        return toSizeFromIntSize(((IntPoint) arg1).unbox());
    }
}
