/*
 * Singleton feature flag keyed by a fixed string, with the enabled check left to
 * FeatureFlag.DefaultImpls. Any two instances compare equal and share one constant hash.
 */
package unnamed;

public final class FeatureFlagMviCartList implements FeatureFlag {
    public static final FeatureFlagMviCartList INSTANCE = new FeatureFlagMviCartList();
    public static final String KEY = "MOB_11580_MULTIPLATFORM_MVI_CART_LIST";
    public static final java.time.LocalDate RELEASE_DATE = java.time.LocalDate.of(2023, 11, 14);
    public static final String DESCRIPTION = "MOB-11580. KMM кошик на BFG";

    @Override // unnamed.FeatureFlag
    public boolean isEnabled() {
        return FeatureFlag.DefaultImpls.isEnabled(this);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FeatureFlagMviCartList;
    }

    @Override // unnamed.FeatureFlag
    public String getKey() {
        // Repeats the KEY literal instead of referring to KEY, so keep the two identical.
        return "MOB_11580_MULTIPLATFORM_MVI_CART_LIST";
    }

    public int hashCode() {
        return -1364598368;
    }

    public String toString() {
        return "FeatureFlagMviCartList";
    }
}
