package unnamed;

import androidx.annotation.NonNull;

/**
 * A switchable feature, known by its key. The flag objects (FeatureFlagMviCartList, ...) and the
 * shared flags below are what callers ask a FeatureToggle about; the toggle looks a flag up by its
 * key. A flag asked by itself is off (DefaultImpls): only a toggle's value sources switch it on.
 */
public interface FeatureFlag {

    FeatureFlag CART_COMPLEMENTARY_PRODUCTS = new Named("cart_complementary_products");
    FeatureFlag CHAT_BOT_SUPPORT = new Named("chat_bot_support");
    FeatureFlag ChatBotSupport = CHAT_BOT_SUPPORT;
    FeatureFlag DEEPLINK_SERVICE = new Named("deeplink_service");
    FeatureFlag DISABLE_SEGMENTED_DELIVERY_LABEL = new Named("disable_segmented_delivery_label");
    FeatureFlag ProductListing = new Named("product_listing");

    String getKey();

    boolean isEnabled();

    default String getName() {
        return getKey();
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean isEnabled(@NonNull FeatureFlag flag) {
            return false;
        }
    }

    /** A flag that is only its key. */
    final class Named implements FeatureFlag {
        private final String key;

        public Named(@NonNull String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean isEnabled() {
            return DefaultImpls.isEnabled(this);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Named && ((Named) other).key.equals(key);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }

        @Override
        public String toString() {
            return key;
        }
    }
}
