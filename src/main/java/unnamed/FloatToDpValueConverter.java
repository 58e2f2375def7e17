package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Accepts any Number, so an Integer 3 becomes a Vector1 holding 3.0.
 */
public final class FloatToDpValueConverter extends LambdaBase implements Function1 {
    public static final FloatToDpValueConverter INSTANCE = new FloatToDpValueConverter();

    public FloatToDpValueConverter() {
        super(1);
    }

    public final Vector1 toDpValue(float $this$toDpValue) {
        return new Vector1($this$toDpValue);
    }

    @Override
    public Object invoke(Object arg1) {
        return this.toDpValue(((Number) arg1).floatValue());
    }
}
