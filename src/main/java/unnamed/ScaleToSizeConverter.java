/*
 * Forward half of SizeConverters.scaleSizeConverter: unboxes a FloatDimensions to its long and
 * returns a Vector2 of its width and height; SizeToScaleConverter packs it back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaleToSizeConverter extends LambdaBase implements Function1 {
    public static final ScaleToSizeConverter INSTANCE = new ScaleToSizeConverter();

    public ScaleToSizeConverter() {
        super(1);
    }

    public final Vector2 toSizeFromScale(long $this$toSizeFromScale) {
        return new Vector2(FloatDimensions.width($this$toSizeFromScale), FloatDimensions.height($this$toSizeFromScale));
    }

    @Override
    public Object invoke(Object o) {
        return toSizeFromScale(((FloatDimensions) o).unbox());
    }
}
