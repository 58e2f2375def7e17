/*
 * Base feed source for the recommended-products screen. Filters, layout, sorting and all three
 * loading calls are forwarded unchanged to the menu item delegate. List name, list-viewed source
 * and screen source are read from the listing type passed in. List type, analytics params,
 * effects, the feature and paging switches and the company screen source come from the interface's
 * default implementations. The two handler factories build new cart handlers on every call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.product.feed.api.ProductFeedListingType;
import ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType;
import ua.midanor.b2c.library.analytics.event.ScreenSource;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.library.analytics.event.param.ListType;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

public abstract class ProductFeedRecommendedBootstrapper implements ProductFeedSource<RecommendedScreenProductFeedListingType>, MenuItemDelegate {
    public static final Companion Companion = new Companion(null);
    public final Analytics2 analytics;
    /**
     * Single source of the feed's configuration and items, backing every delegating method below.
     */
    public final MenuItemDelegate menuItemDelegate;

    public ProductFeedRecommendedBootstrapper(Analytics2 analytics, MenuItemDelegate menuItemDelegate) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(menuItemDelegate, "menuItemDelegate");
        this.analytics = analytics;
        this.menuItemDelegate = menuItemDelegate;
    }

    @Override
    public ListType toListType(RecommendedScreenProductFeedListingType recommendedScreenProductFeedListingType) {
        // Uses the interface's default mapping, passing this source so the default can consult it.
        return ProductFeedSource.DefaultImpls.defaultListType(this, recommendedScreenProductFeedListingType);
    }

    @Override
    public ProductFeedConfig.Filters getFilters() {
        return this.menuItemDelegate.getFilters();
    }

    @Override
    public ProductFeedConfig.Layout getLayout() {
        return this.menuItemDelegate.getLayout();
    }

    @Override
    public ProductFeedConfig.Sorting getSorting() {
        return this.menuItemDelegate.getSorting();
    }

    @Override
    public Object loadItems(Continuation continuation) {
        // The continuation is handed straight through, so the caller suspends or returns exactly
        // as the delegate does.
        return this.menuItemDelegate.loadItems(continuation);
    }

    @Override
    public Object loadMore(Continuation continuation) {
        return this.menuItemDelegate.loadMore(continuation);
    }

    @Override
    public Object refreshItems(Continuation continuation) {
        return this.menuItemDelegate.refreshItems(continuation);
    }

    @Override
    public CartIntentHandler createIntentHandler(ProductFeedActionBus actionBus) {
        Intrinsics.checkNotNullParameter(actionBus, "actionBus");
        // The bus is only checked for null; each call returns a fresh CartIntentHandler built
        // without it.
        return new CartIntentHandler();
    }

    @Override
    public CartEventHandler createActionHandler(ProductFeedActionBus actionBus) {
        Intrinsics.checkNotNullParameter(actionBus, "actionBus");
        // Same pattern as the intent handler: a null check, then a new CartEventHandler.
        return new CartEventHandler();
    }

    @Override
    public Map getAnalyticsParams() {
        return ProductFeedSource.DefaultImpls.getAnalyticsParams(this);
    }

    @Override
    public AnalyticsListName getAnalyticsListName(RecommendedScreenProductFeedListingType listingType) {
        Intrinsics.checkNotNullParameter(listingType, "listingType");
        // Each listing type supplies its own list name, list-viewed source and screen source, so
        // adding a listing type needs no change here.
        return listingType.getAnalyticsListName();
    }

    @Override
    public ListViewedSource getListViewedSource(RecommendedScreenProductFeedListingType listingType) {
        Intrinsics.checkNotNullParameter(listingType, "listingType");
        return listingType.getListViewedSource();
    }

    @Override
    public ProductFeedEffects createEffects(ProductFeedActionBus actionBus) {
        return ProductFeedSource.DefaultImpls.createEffects(this, actionBus);
    }

    @Override
    public String getId() {
        // Constant identifier for this source, the same for every instance.
        return "product_feed_recommended_screen_bootstrapper";
    }

    @Override
    public ScreenSource getScreenSource(RecommendedScreenProductFeedListingType listingType) {
        Intrinsics.checkNotNullParameter(listingType, "listingType");
        return listingType.getScreenSource();
    }

    @Override
    public boolean isFeatureEnabled() {
        return ProductFeedSource.DefaultImpls.isFeatureEnabled(this);
    }

    @Override
    public CompanyScreenSource toCompanyScreenSource(RecommendedScreenProductFeedListingType listingType) {
        // This override maps the interface method onto the default named getCompanyScreenSource.
        return ProductFeedSource.DefaultImpls.getCompanyScreenSource(this, listingType);
    }

    @Override
    public boolean isPagingEnabled() {
        return ProductFeedSource.DefaultImpls.isPagingEnabled(this);
    }

    /**
     * Empty companion; the marker overload only delegates to the no-argument constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
