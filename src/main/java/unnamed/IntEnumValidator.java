/*
 * Treats an int as valid exactly when zzft.d returns a non-null result for it; one shared
 * instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzft;

public final class IntEnumValidator implements IntValidator {

    public static final IntValidator INSTANCE = new IntEnumValidator();

    @Override
    public final boolean isValid(final int value) {
        return zzft.d(value) != null;
    }
}
