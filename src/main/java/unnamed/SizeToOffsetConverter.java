/*
 * Reverse half of SizeConverters.offsetConverter: packs v1 and v2 of a Vector2 unchanged into a
 * FloatPoint long with FloatPointFactory.create, which invoke boxes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeToOffsetConverter extends LambdaBase implements Function1 {
    public static final SizeToOffsetConverter INSTANCE = new SizeToOffsetConverter();

    public SizeToOffsetConverter() {
        super(1);
    }

    public final long toOffset(Vector2 $this$toOffset) {
        return FloatPointFactory.create($this$toOffset.getV1(), $this$toOffset.getV2());
    }

    @Override
    public Object invoke(Object o) {
        return FloatPoint.box(toOffset((Vector2) o));
    }
}
