/*
 * Reverse half of SizeConverters.scaleSizeConverter: packs v1 and v2 of a Vector2 unchanged into a
 * FloatDimensions long, which invoke boxes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeToScaleConverter extends LambdaBase implements Function1 {
    public static final SizeToScaleConverter INSTANCE = new SizeToScaleConverter();

    public SizeToScaleConverter() {
        super(1);
    }

    public final long toScale(Vector2 $this$toScale) {
        return FloatDimensionsFactory.create($this$toScale.getV1(), $this$toScale.getV2());
    }

    @Override
    public Object invoke(Object o) {
        return FloatDimensions.box(toScale((Vector2) o));
    }
}
