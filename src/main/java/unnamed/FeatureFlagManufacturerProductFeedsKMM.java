/*
 * Singleton feature flag with a fixed key, a description and a start date; its enabled state comes
 * from the FeatureFlag default implementation.
 */
package unnamed;

public final class FeatureFlagManufacturerProductFeedsKMM implements FeatureFlag {
    public static final FeatureFlagManufacturerProductFeedsKMM INSTANCE = new FeatureFlagManufacturerProductFeedsKMM();
    /**
     * Assigned once in the static initializer and returned by getKey.
     */
    public static final String key;
    public static final String description;
    public static final SimpleDate startDate;

    static {
        key = "MOB_13902_MULTIPLATFORM_MANUFACTURER_PRODUCT_FEEDS_KMM";
        description = "MOB-13902. Manufacturer product feeds new KMM screen";
        startDate = new SimpleDate(2024, 6, 19);
    }

    @Override
    public boolean isEnabled() {
        // Delegates to the interface's shared default logic, passing this flag.
        return FeatureFlag.DefaultImpls.isEnabled(this);
    }

    /**
     * Every instance of this class equals any other, which matches the constant hash code below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeatureFlagManufacturerProductFeedsKMM)) {
            return false;
        }
        return true;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int hashCode() {
        return -427917114;
    }

    @Override
    public String toString() {
        return "FeatureFlagManufacturerProductFeedsKMM";
    }
}
