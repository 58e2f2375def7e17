/*
 * Gives ProductFeedComponent a set of static helpers. Each takes the component as an explicit
 * first argument and forwards it, with the other arguments unchanged, to the method of the same
 * name on ProductFeedSource.Delegates. The helpers add no logic beyond a parameter check, so every
 * result, default and failure comes from ProductFeedSource.Delegates.
 */
package unnamed;

import java.util.Map;

import ua.midanor.b2c.core.product.feed.recommended.RecommendedProductsFeedListingType;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.core.product.feed.api.mvi.ProductFeedActionHandler;
import ua.midanor.b2c.core.product.feed.api.mvi.ProductFeedEventHandler;

/**
 * @see ProductFeedSource
 */
public interface ProductFeedComponent extends ProductFeedSource {

    abstract class ProductFeedComponentDelegates {
        /**
         * getTitle, getFilters and isEnabled forward without any check: the component is their
         * only argument, and no helper here checks the component.
         */
        public static String getTitle(
                ProductFeedComponent productFeedComponent
        ) {
            return ProductFeedSource.Delegates.getTitle(productFeedComponent);
        }

        public static CompanyScreenSource getScreenSource(
                ProductFeedComponent productFeedComponent,
                RecommendedProductsFeedListingType listingType
        ) {
            // listingType goes through checkNotNullParameter before forwarding. getFeedConfig and
            // getListingState check it the same way, and the three actionBus helpers check
            // actionBus.
            Intrinsics.checkNotNullParameter(listingType, "listingType");
            return ProductFeedSource.Delegates.getScreenSource(productFeedComponent, listingType);
        }

        public static ProductFeedActionHandler createActionHandler(
                ProductFeedComponent productFeedComponent,
                ProductFeedActionBus actionBus
        ) {
            Intrinsics.checkNotNullParameter(actionBus, "actionBus");
            return ProductFeedSource.Delegates.createActionHandler(productFeedComponent, actionBus);
        }

        public static ProductFeedEventHandler createEventHandler(
                ProductFeedComponent productFeedComponent,
                ProductFeedActionBus actionBus
        ) {
            Intrinsics.checkNotNullParameter(actionBus, "actionBus");
            return ProductFeedSource.Delegates.createEventHandler(
                    productFeedComponent, actionBus
            );
        }

        /**
         * Returns a raw Map, so callers get no key or value types from this helper.
         */
        public static Map getFilters(ProductFeedComponent productFeedComponent) {
            return ProductFeedSource.Delegates.getFilters(productFeedComponent);
        }

        public static ProductFeedConfig getFeedConfig(
                ProductFeedComponent productFeedComponent,
                RecommendedProductsFeedListingType listingType
        ) {
            Intrinsics.checkNotNullParameter(listingType, "listingType");
            return ProductFeedSource.Delegates.getFeedConfig(productFeedComponent, listingType);
        }

        public static ProductFeedListingState getListingState(
                ProductFeedComponent productFeedComponent,
                RecommendedProductsFeedListingType listingType
        ) {
            Intrinsics.checkNotNullParameter(listingType, "listingType");
            return ProductFeedSource.Delegates.getListingState(productFeedComponent, listingType);
        }

        public static ProductFeedEffects getEffects(
                ProductFeedComponent productFeedComponent,
                ProductFeedActionBus actionBus
        ) {
            Intrinsics.checkNotNullParameter(actionBus, "actionBus");
            // Like createActionHandler and createEventHandler, this takes actionBus instead of a
            // listing type and forwards both arguments in the same order.
            return ProductFeedSource.Delegates.getEffects(productFeedComponent, actionBus);
        }

        public static boolean isEnabled(ProductFeedComponent productFeedComponent) {
            return ProductFeedSource.Delegates.isEnabled(productFeedComponent);
        }
    }

}
