/*
 * Turns product-screen actions into analytics events and sends each one through analytics.track.
 * Product data is first converted by ProductMapper, and buy boxes by BuyBoxMapper, into the event
 * payload. List name and item-list UID go into AdditionalParams. Top-group view and click calls
 * are forwarded unchanged to companyTopGroupsAnalytics. Every method that reaches analytics.track
 * directly sends one event, except trackProductClick, which sends two.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ua.midanor.b2c.core.product.domain.model.CoreProduct;
import ua.midanor.b2c.core.product.domain.model.CoreProductAdvert;
import ua.midanor.b2c.core.product.domain.model.CoreProductBuyBox;
import ua.midanor.b2c.library.analytics.event.AddToCartPromEvent;
import ua.midanor.b2c.library.analytics.event.RecommendationBlockClickAllPromEvent;
import ua.midanor.b2c.library.analytics.event.ScreenSource;
import ua.midanor.b2c.library.analytics.event.param.AdditionalParams;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct;
import ua.midanor.b2c.library.analytics.event.param.ListType;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;
import ua.midanor.b2c.library.analytics.event.param.SuggesterBlockSource;
import ua.midanor.b2c.library.analytics.event.param.SuggesterClickType;
import ua.midanor.b2c.library.analytics.event.param.SuppliersContactsSource;

public final class ProductAnalyticsTracker implements TopGroupsAnalytics {
    public final Analytics2 analytics;
    public final TopGroupsAnalytics companyTopGroupsAnalytics;
    public final ProductMapper mapper;

    public ProductAnalyticsTracker(Analytics2 analytics, ProductMapper mapper, TopGroupsAnalytics companyTopGroupsAnalytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(companyTopGroupsAnalytics, "companyTopGroupsAnalytics");
        this.analytics = analytics;
        this.mapper = mapper;
        this.companyTopGroupsAnalytics = companyTopGroupsAnalytics;
    }

    // Default-argument bridge: bit 8 of the mask means the source was omitted.
    public static void trackRecommendationClickAll$default(ProductAnalyticsTracker tracker, AnalyticsListName listName, String itemListUid, RecommendationBlockClickAllPromEvent.ClickAllType clickType, ListViewedSource source, int mask, Object marker) {
        // Only the source argument has a default. When its mask bit is set, any passed source is
        // replaced by PRODUCT_CARD; the other arguments are always used as given.
        tracker.trackRecommendationClickAll(listName, itemListUid, clickType, (mask & 8) != 0 ? ListViewedSource.PRODUCT_CARD : source);
    }

    @Override // unnamed.TopGroupsAnalytics
    public void trackTopGroupsClick(long j, int i, int i2, int i3, Integer num) {
        // Top-group events are not built here; both calls pass every argument straight to the
        // injected companyTopGroupsAnalytics.
        this.companyTopGroupsAnalytics.trackTopGroupsClick(j, i, i2, i3, num);
    }

    @Override // unnamed.TopGroupsAnalytics
    public void trackTopGroupsView(long j, int i, int i2, int i3, Integer num) {
        this.companyTopGroupsAnalytics.trackTopGroupsView(j, i, i2, i3, num);
    }

    public final AnalyticsProduct toAnalyticsProduct(ProductCardData product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Delegates to the same mapper call that the track methods use for product payloads.
        return this.mapper.toAnalyticsProduct(product);
    }

    public final void trackAddToCart(ProductCardData product, Integer num, ScreenSource addToCartSource, AddToCartPromEvent.ButtonType buttonType) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(addToCartSource, "addToCartSource");
        Intrinsics.checkNotNullParameter(buttonType, "buttonType");
        CoreProductBuyBox buyBox;
        // List name and item-list UID come from the product's own list analytics. The buy box is
        // converted only when present, and otherwise the event gets null. num is passed through
        // unchanged, null included.
        this.analytics.track(new AddToCartPromEvent(this.mapper.toAnalyticsProduct(product), new AdditionalParams(product.getListAnalytics().getListName(), product.getListAnalytics().getItemListUid(), null, 4, null), num, addToCartSource, (buyBox = product.getBuyBox()) != null ? BuyBoxMapper.toAnalytics(buyBox) : null, buttonType));
    }

    public final void trackCartOpened() {
        this.analytics.track(CartOpenedPromEvent.INSTANCE);
    }

    public final void trackSuppliersContacts(ProductCardData product, SuppliersContactsSource source) {
        Integer campaignId;
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(source, "source");
        Analytics2 analytics2 = this.analytics;
        // Company name and product id are always sent. Campaign id and token come from the advert
        // and are both null when the product has no advert.
        String companyName = product.getCompany().getName();
        Long productId = Long.valueOf(product.getId());
        CoreProductAdvert advert = product.getAdvert();
        if (advert != null) {
            campaignId = Integer.valueOf(advert.getCampaignId());
        } else {
            campaignId = null;
        }
        CoreProductAdvert advert2 = product.getAdvert();
        analytics2.track(new SuppliersContactsPromEvent(companyName, source, productId, campaignId, advert2 != null ? advert2.getToken() : null));
    }

    public final void trackSuggesterClick(SuggesterClickType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The block source is always PRODUCT_CARD; only the click type varies between calls.
        this.analytics.track(new SuggesterClickPromEvent(type, SuggesterBlockSource.PRODUCT_CARD));
    }

    public final void trackProductListViewed(List products, AnalyticsListName listName, String itemListUid) {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(listName, "listName");
        Intrinsics.checkNotNullParameter(itemListUid, "itemListUid");
        Analytics2 analytics2 = this.analytics;
        Iterable iterable = (Iterable) products;
        // The list is only presized from the collection's size; the loop below fills it in input
        // order.
        ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        // i is each product's 0-based position, passed on as its list index; for three products,
        // the mapped items get 0, 1 and 2. The check throws if the counter overflows past
        // Integer.MAX_VALUE.
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt__CollectionsKt.throwIndexOverflow();
            }
            CoreProduct coreProduct = (CoreProduct) next;
            arrayList.add(this.mapper.toListedAnalyticsProduct(coreProduct, Integer.valueOf(i), listName));
            i = i2;
        }
        // The event carries the mapped list, a PRODUCT_BLOCK list type, PRODUCT_CARD as source and
        // products.size(). An empty list still sends an event, with no items and size 0.
        analytics2.track(new ProductListViewedPromEvent(arrayList, new ListParams(null, null, null, null, null, null, null, null, null, ListType.PRODUCT_BLOCK, 511, null), new AdditionalParams(listName, itemListUid, null, 4, null), ListViewedSource.PRODUCT_CARD, 0, products.size(), null, null, null, null, null, null, null, null, null, null, null, null, 262096, null));
    }

    public final void trackProductShown(ProductCardData product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.analytics.track(new ProductShownPromEvent(this.mapper.toAnalyticsProduct(product)));
    }

    public final void trackWishlistOpened() {
        this.analytics.track(WishlistOpenedPromEvent.INSTANCE);
    }

    public final void trackProductClick(CoreProduct coreProduct, AnalyticsListName listName, Integer num) {
        Intrinsics.checkNotNullParameter(coreProduct, "product");
        Intrinsics.checkNotNullParameter(listName, "listName");
        // One mapped product is shared by both events below, so the mapper runs once per click.
        AnalyticsProduct analyticsProduct = this.mapper.toListedAnalyticsProduct(coreProduct, num, listName);
        // The select-item event gets only the list name, without item-list UID or buy box, and is
        // sent before the click event.
        this.analytics.track(new SelectItemPromEvent(analyticsProduct, new AdditionalParams(listName, null, null, 6, null)));
        CoreProductBuyBox buyBox;
        // The click event adds the product's item-list UID and, when present, its converted buy
        // box.
        this.analytics.track(new ProductClickPromEvent(analyticsProduct, new AdditionalParams(listName, coreProduct.getAnalyticsInfo().getItemListUid(), null, 4, null), (buyBox = coreProduct.getBuyBox()) != null ? BuyBoxMapper.toAnalytics(buyBox) : null));
    }

    public final void trackProductDetailsOpened(ProductCardData product) {
        Intrinsics.checkNotNullParameter(product, "product");
        CoreProductBuyBox buyBox;
        // The event carries the mapped product, its extras from the mapper and the optional buy
        // box, which is null when the product has none.
        this.analytics.track(new ProductDetailsOpenedPromEvent(this.mapper.toAnalyticsProduct(product), this.mapper.toProductExtras(product), (buyBox = product.getBuyBox()) != null ? BuyBoxMapper.toAnalytics(buyBox) : null));
    }

    public final void trackProductFavorite(ProductCardData product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.analytics.track(new ProductFavoritePromEvent(this.mapper.toAnalyticsProduct(product)));
    }

    public final void trackRecommendationClickAll(AnalyticsListName listName, String itemListUid, RecommendationBlockClickAllPromEvent.ClickAllType clickType, ListViewedSource source) {
        Intrinsics.checkNotNullParameter(listName, "listName");
        Intrinsics.checkNotNullParameter(itemListUid, "itemListUid");
        Intrinsics.checkNotNullParameter(clickType, "clickType");
        Intrinsics.checkNotNullParameter(source, "source");
        // source is required here; callers that want the PRODUCT_CARD default go through the
        // $default bridge above.
        this.analytics.track(new RecommendationBlockClickAllPromEvent(new AdditionalParams(listName, itemListUid, null, 4, null), source, clickType));
    }

    public final void trackProductSeen(ProductCardData product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Sends the same product-and-extras pair as trackProductDetailsOpened, but without buy-box
        // data.
        this.analytics.track(new ProductSeenPromEvent(this.mapper.toAnalyticsProduct(product), this.mapper.toProductExtras(product)));
    }

    public final void trackScreenOpened() {
        this.analytics.track(ScreenOpenedPromEvent.INSTANCE);
    }

    public final void trackProductSearchClick(CoreProduct coreProduct, AnalyticsListName listName, Integer num) {
        Intrinsics.checkNotNullParameter(coreProduct, "product");
        Intrinsics.checkNotNullParameter(listName, "listName");
        // Built like the second event of trackProductClick, but sent as a ViewItemEvent and
        // without the preceding select-item event.
        AnalyticsProduct analyticsProduct = this.mapper.toListedAnalyticsProduct(coreProduct, num, listName);
        CoreProductBuyBox buyBox;
        this.analytics.track(new ViewItemEvent(analyticsProduct, new AdditionalParams(listName, coreProduct.getAnalyticsInfo().getItemListUid(), null, 4, null), (buyBox = coreProduct.getBuyBox()) != null ? BuyBoxMapper.toAnalytics(buyBox) : null));
    }
}
