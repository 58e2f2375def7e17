package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.product.feed.api.ProductFeedListingType;
import ua.midanor.b2c.core.product.feed.api.mvi.ProductFeedActionHandler;
import ua.midanor.b2c.core.product.feed.api.mvi.ProductFeedIntentHandler;
import ua.midanor.b2c.library.analytics.event.ScreenSource;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.library.analytics.event.param.ListType;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

/**
 * The source of one kind of product feed (its listing type T): what it loads (MenuItemDelegate),
 * the handlers of its intents and actions, and how its lists are named for analytics. The feed's
 * screen finds it in FeedListingRegistry. DefaultImpls holds what sources share.
 */
public interface ProductFeedSource<T extends ProductFeedListingType> extends MenuItemDelegate {

    ListType toListType(T listingType);

    ProductFeedIntentHandler createIntentHandler(ProductFeedActionBus actionBus);

    ProductFeedActionHandler createActionHandler(ProductFeedActionBus actionBus);

    Map getAnalyticsParams();

    AnalyticsListName getAnalyticsListName(T listingType);

    ListViewedSource getListViewedSource(T listingType);

    ProductFeedEffects createEffects(ProductFeedActionBus actionBus);

    String getId();

    ScreenSource getScreenSource(T listingType);

    boolean isFeatureEnabled();

    CompanyScreenSource toCompanyScreenSource(T listingType);

    boolean isPagingEnabled();

    /** The defaults of a source: a listing, no extra analytics parameters, enabled, paged. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static ListType defaultListType(ProductFeedSource source, ProductFeedListingType listingType) {
            Intrinsics.checkNotNullParameter(listingType, "listingType");
            return ListType.LISTING;
        }

        public static Map getAnalyticsParams(ProductFeedSource source) {
            return MapsKt.emptyMap();
        }

        public static ProductFeedEffects createEffects(ProductFeedSource source, ProductFeedActionBus actionBus) {
            Intrinsics.checkNotNullParameter(actionBus, "actionBus");
            return new ProductFeedEffects(actionBus);
        }

        public static boolean isFeatureEnabled(ProductFeedSource source) {
            return true;
        }

        public static CompanyScreenSource getCompanyScreenSource(ProductFeedSource source, ProductFeedListingType listingType) {
            Intrinsics.checkNotNullParameter(listingType, "listingType");
            return CompanyScreenSource.LISTING;
        }

        public static boolean isPagingEnabled(ProductFeedSource source) {
            return true;
        }
    }
}
