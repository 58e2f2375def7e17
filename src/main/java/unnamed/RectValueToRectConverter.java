/*
 * Reverse half of SizeConverters.rectConverter: builds a new Bounds from v1 to v4 of a Vector4, in
 * the left, top, right, bottom order that RectToRectValueConverter writes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RectValueToRectConverter extends LambdaBase implements Function1 {
    public static final RectValueToRectConverter INSTANCE = new RectValueToRectConverter();

    public RectValueToRectConverter() {
        super(1);
    }

    public final Bounds toRect(Vector4 $this$toRect) {
        return new Bounds($this$toRect.getV1(), $this$toRect.getV2(), $this$toRect.getV3(), $this$toRect.getV4());
    }

    @Override
    public Object invoke(Object o) {
        return toRect((Vector4) o);
    }
}
