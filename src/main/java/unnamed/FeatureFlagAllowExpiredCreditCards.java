/*
 * Singleton feature flag identified by a fixed string key. Whether it is on is decided entirely by
 * FeatureFlag.DefaultImpls. equals accepts any instance of this class, and hashCode is a constant,
 * so every instance behaves as the same flag.
 */
package unnamed;

public final class FeatureFlagAllowExpiredCreditCards implements FeatureFlag {
    public static final FeatureFlagAllowExpiredCreditCards INSTANCE = new FeatureFlagAllowExpiredCreditCards();
    public static final String KEY = "MOB_13222_MULTIPLATFORM_ALLOW_EXPIRED_CREDIT_CARDS";
    public static final java.time.LocalDate RELEASE_DATE = java.time.LocalDate.of(2024, 3, 28);
    public static final String DESCRIPTION = "MOB-13222. Дозволяє пропускати оплати продовженими картками з терміном придатності 2020+";

    @Override // unnamed.FeatureFlag
    public boolean isEnabled() {
        // This flag keeps no state of its own. It passes itself to the interface's default
        // implementation, which makes the on/off decision.
        return FeatureFlag.DefaultImpls.isEnabled(this);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FeatureFlagAllowExpiredCreditCards;
    }

    @Override // unnamed.FeatureFlag
    public String getKey() {
        // Returns a literal equal to KEY rather than KEY itself, so any change to the key must be
        // made in both places.
        return "MOB_13222_MULTIPLATFORM_ALLOW_EXPIRED_CREDIT_CARDS";
    }

    public int hashCode() {
        return -40216208;
    }

    public String toString() {
        return "FeatureFlagAllowExpiredCreditCards";
    }
}
