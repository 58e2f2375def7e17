/*
 * Reverse half of SizeConverters.sizeConverter: passes v1 and v2 of a Vector2 through Dp.o and
 * packs them into a long with DpPointFactory.create, which invoke boxes with DpPoint.box.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeToDpPointConverter extends LambdaBase implements Function1 {
    public static final SizeToDpPointConverter INSTANCE = new SizeToDpPointConverter();

    public SizeToDpPointConverter() {
        super(1);
    }

    public final long fromSize(Vector2 $this$fromSize) {
        return DpPointFactory.create(Dp.o($this$fromSize.getV1()), Dp.o($this$fromSize.getV2()));
    }

    @Override
    public Object invoke(Object arg1) {
        return DpPoint.box(this.fromSize((Vector2) arg1));
    }
}
