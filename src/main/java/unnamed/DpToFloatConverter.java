/*
 * Reverse half of SizeConverters.dpFloatConverter: reads the Vector1 value, passes it through
 * Dp.o, and invoke returns that result wrapped by Dp.l.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DpToFloatConverter extends LambdaBase implements Function1 {
    public static final DpToFloatConverter INSTANCE = new DpToFloatConverter();

    public DpToFloatConverter() {
        super(1);
    }

    public final float fromDp(Vector1 $this$fromDp) {
        return Dp.o($this$fromDp.getValue());
    }

    @Override
    public Object invoke(Object o) {
        return Dp.l(this.fromDp((Vector1) o));
    }
}
