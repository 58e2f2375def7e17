package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Widens the int to float in a Vector1. This is exact only up to 16777216 in magnitude.
 */
public final class IntToDpConverter extends LambdaBase implements Function1 {
    public static final IntToDpConverter INSTANCE = new IntToDpConverter();

    public IntToDpConverter() {
        super(1);
    }

    public final Vector1 toDpFromInt(int $this$toDpFromInt) {
        return new Vector1($this$toDpFromInt);
    }

    @Override
    public Object invoke(Object o) {
        return this.toDpFromInt(((Number) o).intValue());
    }
}
