/*
 * Defines a stateless feature flag as one shared instance, identified by its key string and
 * relying on the interface's default isEnabled logic.
 */
package unnamed;

public final class LowCostOrderHistoryFlag implements FeatureFlag {
    public static final LowCostOrderHistoryFlag instance = new LowCostOrderHistoryFlag();
    public static final String description = "MOB-8898/MOB-8899. Лоукост доставка на історії замовлень";
    public static final String key = "low_cost_order_history_feature_flag";
    public static final SimpleDate addedDate = new SimpleDate(2023, 4, 3);

    @Override
    public boolean isEnabled() {
        return FeatureFlag.DefaultImpls.isEnabled(this);
    }

    @Override
    public boolean equals(Object other) {
        // Any LowCostOrderHistoryFlag equals any other, matching the fixed hashCode, so every
        // instance behaves as the same flag in hash-based collections.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LowCostOrderHistoryFlag)) {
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
        return -49545975;
    }

    @Override
    public String toString() {
        return "FeatureFlagLowCostOrderHistory";
    }
}
