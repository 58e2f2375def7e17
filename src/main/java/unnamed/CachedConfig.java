/*
 * Static accessors for configuration values: each getter calls INSTANCE.get(), which returns the
 * value from the supplier built by Suppliers.b around a new ConfigLoader, casts it to ConfigValues
 * and reads one field.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class CachedConfig implements ConfigSupplier {

    public static CachedConfig INSTANCE = new CachedConfig();

    public final ConfigSupplier supplier;

    public CachedConfig() {
        supplier = Suppliers.b(new ConfigLoader());
    }

    public static double getScale() {
        return ((ConfigValues) INSTANCE.get()).getScale();
    }

    public static long getTimeoutMillis() {
        return ((ConfigValues) INSTANCE.get()).getTimeoutMillis();
    }

    public static long getCacheTtl() {
        return ((ConfigValues) INSTANCE.get()).getCacheTtl();
    }

    public static String getLabel() {
        return ((ConfigValues) INSTANCE.get()).getLabel();
    }

    public static boolean isEnabled() {
        return ((ConfigValues) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        // A supplier result that is not a ConfigValues fails here with ClassCastException, before
        // any getter reads it.
        return (ConfigValues) supplier.get();
    }
}
