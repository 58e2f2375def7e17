/*
 * Unpacks a DpPoint, which invoke unboxes to its long, into a Vector2 of DpPoint.x and DpPoint.y;
 * SizeConverters pairs it with SizeToDpPointConverter as sizeConverter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DpPointToSizeConverter extends LambdaBase implements Function1 {
    public static final DpPointToSizeConverter INSTANCE = new DpPointToSizeConverter();

    public DpPointToSizeConverter() {
        super(1);
    }

    public final Vector2 toSize(long $this$toSize) {
        return new Vector2(DpPoint.x($this$toSize), DpPoint.y($this$toSize));
    }

    @Override
    public Object invoke(Object arg1) {
        return toSize(((DpPoint) arg1).unbox());
    }
}
