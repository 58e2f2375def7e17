/*
 * Singleton flag with a fixed key that reports itself enabled unconditionally. Equality and
 * hashing treat any instance of this class as the same flag.
 */
package unnamed;

public final class FeatureFlagAppOnboardingWelcome implements FeatureFlag {

    public static final FeatureFlagAppOnboardingWelcome INSTANCE = new FeatureFlagAppOnboardingWelcome();

    public static final String key = "MOB_11360_MULTIPLATFORM_APP_ONBOARDING_WELCOME";

    public static final String description = "MOB-11360. Анбординг у апку v2.0. Welcome screen";

    public static final SimpleDate startDate = new SimpleDate(2023, 11, 6);

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String toString() {
        return "FeatureFlagAppOnboardingWelcome";
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with equals, which depends only on the type.
        return -16918749;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FeatureFlagAppOnboardingWelcome;
    }
}
