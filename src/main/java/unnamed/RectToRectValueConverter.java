/*
 * Forward half of SizeConverters.rectConverter: copies a Bounds into a Vector4 in left, top,
 * right, bottom order, which RectValueToRectConverter reads back as v1 to v4.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RectToRectValueConverter extends LambdaBase implements Function1 {
    public static final RectToRectValueConverter INSTANCE = new RectToRectValueConverter();

    public RectToRectValueConverter() {
        super(1);
    }

    public final Vector4 toRectValue(Bounds $this$toRectValue) {
        return new Vector4($this$toRectValue.getLeft(), $this$toRectValue.getTop(), $this$toRectValue.getRight(), $this$toRectValue.getBottom());
    }

    @Override
    public Object invoke(Object o) {
        return toRectValue((Bounds) o);
    }
}
