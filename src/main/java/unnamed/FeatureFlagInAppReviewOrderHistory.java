/*
 * Singleton feature flag whose getKey returns the featureKey constant, while isEnabled hands the
 * decision entirely to FeatureFlag.DefaultImpls. equals accepts any instance of this class, and
 * hashCode returns a fixed constant to match, which keeps separately constructed instances equal.
 * description and releaseDate are static data that these methods do not read.
 */
package unnamed;

public final class FeatureFlagInAppReviewOrderHistory implements FeatureFlag {
    public static final FeatureFlagInAppReviewOrderHistory INSTANCE = new FeatureFlagInAppReviewOrderHistory();
    public static final String description = "Включает диалог in-app review на истории заказов если была оставлена оценка о компании с этого экрана и она выше либо равна 4 для версий Андроид > 5";
    public static final String featureKey = "in_app_review_order_history_feature";
    public static final SimpleDate releaseDate = new SimpleDate(2021, 9, 6);

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FeatureFlagInAppReviewOrderHistory;
    }

    @Override
    public String getKey() {
        return featureKey;
    }

    public int hashCode() {
        return -1202954339;
    }

    @Override
    public boolean isEnabled() {
        return FeatureFlag.DefaultImpls.isEnabled(this);
    }

    public String toString() {
        return "FeatureFlagInAppReviewOrderHistory";
    }
}
