/*
 * Forward half of SizeConverters.dpFloatConverter: invoke reads the Dp through Dp.t() and wraps
 * that float unchanged in a new Vector1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatToDpConverter extends LambdaBase implements Function1 {
    public static final FloatToDpConverter INSTANCE = new FloatToDpConverter();

    public FloatToDpConverter() {
        super(1);
    }

    public final Vector1 toDp(float $this$toDp) {
        return new Vector1($this$toDp);
    }

    @Override
    public Object invoke(Object arg1) {
        return this.toDp(((Dp) arg1).t());
    }
}
