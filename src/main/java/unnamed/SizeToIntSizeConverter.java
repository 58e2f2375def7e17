/*
 * Reverse half of SizeConverters.intSizeConverter, packing a Vector2 into an IntPoint long.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeToIntSizeConverter extends LambdaBase implements Function1 {
    public static final SizeToIntSizeConverter INSTANCE = new SizeToIntSizeConverter();

    public SizeToIntSizeConverter() {
        super(1);
    }

    public final long toIntSize(Vector2 $this$toIntSize) {
        // Math.round rounds halves upward: 2.5 gives 3, -2.5 gives -2, and NaN gives 0.
        return IntPointFactory.create(Math.round($this$toIntSize.getV1()), Math.round($this$toIntSize.getV2()));
    }

    @Override
    public Object invoke(Object o) {
        return IntPoint.box(toIntSize((Vector2) o));
    }
}
