package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Returns the Vector1's value as a boxed Float, with no rounding.
 */
public final class DpToFloatValueConverter extends LambdaBase implements Function1 {
    public static final DpToFloatValueConverter INSTANCE = new DpToFloatValueConverter();

    public DpToFloatValueConverter() {
        super(1);
    }

    public final Float fromDpValue(Vector1 $this$fromDpValue) {
        return $this$fromDpValue.getValue();
    }

    @Override
    public Object invoke(Object arg1) {
        return this.fromDpValue((Vector1) arg1);
    }
}
