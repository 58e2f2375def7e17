/*
 * Implements the cart screen's CartNavigation by turning each cart label into a payload for a
 * shared navigator or an overlay fragment. Complementary products, checkout, subscription purchase
 * and the notification center go through rootNavController. Catalog, company listing and search
 * stay inside the bottom-tab graph through tabsNavController. Main and wishlist switch tabs
 * through MainScreenNavigator and use neither controller. Overlays are shown on the
 * FragmentManager the caller passes, with no tag, and every entry point null-checks its arguments
 * before anything opens.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import ua.midanor.b2c.core.company.block.presentation.dialog.CompanyAchievementsOverlayFragment;
import ua.midanor.b2c.core.filters.models.domain.model.ListingType;
import ua.midanor.b2c.feature.cart.complementary.feeds.mvi.SpecifiedCartComplementaryProductsPayload;
import ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription.SubscriptionPromoBanner;
import ua.midanor.b2c.feature.checkout.main.CheckoutActivity;
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState;
import ua.midanor.b2c.feature.subscription.free.FreeSubscriptionOverlayFragment;
import ua.midanor.b2c.feature.subscription.free.FreeSubscriptionState;
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;
import ua.midanor.b2c.library.analytics.event.param.SubscriptionBannerSource;
import ua.midanor.b2c.library.analytics.event.param.WebViewSource;
import ua.midanor.b2c.navigation.BottomNavigationItem;
import ua.midanor.b2c.navigation.launcher.SubscriptionLauncher;

public final class CartNavigator implements CartNavigation {
    /**
     * Controller for destinations outside the tab graph: complementary products, checkout,
     * subscription and the notification center.
     */
    public final NavController rootNavController;

    /**
     * Controller for the bottom-tab graph; product, company and search screens open here so they
     * stay inside the current tab.
     */
    public final NavController tabsNavController;

    public final NotificationCenterLauncher notificationCenterLauncher;

    public final SubscriptionLauncher subscriptionLauncher;

    /**
     * All four collaborators are required; each is null-checked before any field is set, so a null
     * argument throws before the navigator is usable.
     */
    public CartNavigator(NavController rootNavController, NavController tabsNavController, NotificationCenterLauncher notificationCenterLauncher, SubscriptionLauncher subscriptionLauncher) {
        Intrinsics.checkNotNullParameter(rootNavController, "rootNavController");
        Intrinsics.checkNotNullParameter(tabsNavController, "tabsNavController");
        Intrinsics.checkNotNullParameter(notificationCenterLauncher, "notificationCenterNavComponentLauncher");
        Intrinsics.checkNotNullParameter(subscriptionLauncher, "subscriptionLauncher");
        this.rootNavController = rootNavController;
        this.tabsNavController = tabsNavController;
        this.notificationCenterLauncher = notificationCenterLauncher;
        this.subscriptionLauncher = subscriptionLauncher;
    }

    @Override
    public void openMain(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Selects the tab by its BottomNavigationItem id rather than pushing a destination, so no
        // controller is involved.
        MainScreenNavigator.INSTANCE.openTab(activity, BottomNavigationItem.MAIN.getId());
    }

    @Override
    public void openWishlist(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MainScreenNavigator.INSTANCE.openTab(context, BottomNavigationItem.WISHLIST.getId());
    }

    @Override
    public void openCartComplementaryProducts(Context context, ComplementaryProductsLabel label) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(label, "label");
        // Only the product id, company id and source are copied from the label into the payload.
        ComplementaryProductsNavigation.open(this.rootNavController, new SpecifiedCartComplementaryProductsPayload(label.getProductId(), label.getCompanyId(), label.getSource()));
    }

    @Override
    public void openCheckout(Context context, CheckoutLabel label) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(label, "label");
        // Only the company id and the selected items come from the label; the two following
        // payload fields are passed as null.
        CheckoutActivity.Payload payload = new CheckoutActivity.Payload(label.getCompanyId(), label.getItems(), null, null, 12, null);
        CheckoutNavigation.open(this.rootNavController, payload);
    }

    @Override
    public void openSubscription(Context context, ResultLauncher subscriptionResultLauncher, WebViewSource webViewSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(subscriptionResultLauncher, "subscriptionResultLauncher");
        Intrinsics.checkNotNullParameter(webViewSource, "source");
        // Always opens the PURCHASE destination on the root controller, forwarding the web-view
        // source with it.
        this.subscriptionLauncher.open(this.rootNavController, webViewSource, SubscriptionLauncher.Destination.PURCHASE);
    }

    @Override
    public void openCatalog(Context context, ProductLabel label) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(label, "label");
        // Title, source, list position and extra payload come straight from the label, and the
        // third argument is passed as null.
        ProductNavigator.Companion.open(this.tabsNavController, label.getProductId(), label.getTitle(), null, label.getSource(), label.getPosition(), label.getPayload());
    }

    @Override
    public void openCartList(Context context, CompanyProductsLabel label) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(label, "label");
        CompanyNavigator navigator = CompanyNavigator.INSTANCE;
        NavController navController = this.tabsNavController;
        int companyId = label.getCompanyId();
        CompanyScreenSource companyScreenSource = label.getSource();
        ListViewedSource listViewedSource = ListViewedSource.CART;
        boolean shopInShop = label.isShopInShop();
        // The title text is resolved through the given context's resources, so it follows that
        // context's configuration. It is combined with the shop-in-shop flag into
        // CompanyListingTitle, while the list-viewed source is fixed to CART whatever the label
        // holds.
        String string = context.getResources().getString(R.string.all_products);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        CompanyNavigator.openCompany(navigator, navController, context, companyId, companyScreenSource, listViewedSource, new CompanyListingTitle(shopInShop, string), null, null, null, 448, null);
    }

    @Override
    public void openNotificationOrders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NotificationCenterLauncher notificationCenterLauncher = this.notificationCenterLauncher;
        NavController navController = this.rootNavController;
        // The launcher needs an Activity; a context that is not one, such as an application
        // context, makes the call return without opening anything.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return;
        }
        notificationCenterLauncher.launch(navController, activity, NotificationCenterPromEvent.NotificationCenterSource.CART, NotificationCenterState.Tab.ORDERS);
    }

    @Override
    public void showFreeSubscriptionOverlay(FragmentManager fragmentManager, FreeSubscriptionLabel label) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(label, "label");
        // Details are optional; when they are absent the overlay gets a null description instead
        // of failing.
        SubscriptionPromoBanner.Details details = label.getBanner().getDetails();
        // The subtitle comes from SubscriptionBannerMapper's mapping of the banner, while the
        // title and description are read from the raw banner; the banner source is always CART.
        FreeSubscriptionOverlayFragment.Companion.newInstance(new FreeSubscriptionOverlayFragment.Payload(new FreeSubscriptionState.Payload(SubscriptionBannerSource.CART), SubscriptionBannerMapper.map(label.getBanner()).getSubtitle(), label.getBanner().getTitle(), details != null ? details.getText() : null)).show(fragmentManager, null);
    }

    @Override
    public void openSearchListing(Context context, SearchLabel label) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(label, "label");
        SearchNavigator navigator = SearchNavigator.INSTANCE;
        // The query is used twice, as the search listing type and as the listing's query field,
        // next to the label's title.
        SearchNavigator.Destination.Listing listing = new SearchNavigator.Destination.Listing(new ListingType.Search(label.getQuery()), label.getTitle(), label.getQuery(), true, null, 16, null);
        int mainId = BottomNavigationItem.MAIN.getId();
        SearchNavigator.open(navigator, context, this.tabsNavController, listing, false, mainId, null, 32, null);
    }

    @Override
    public void showCompanyAchievements(FragmentManager fragmentManager, CompanyAchievementsLabel label) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(label, "label");
        // Flattens the label into a Full payload: company id, name, achievements, logo, review
        // count and rating, a nested shop-in-shop id and name, plus the label's source and screen
        // source.
        CompanyAchievementsOverlayFragment.Companion.newInstance(new CompanyAchievementsOverlayFragment.Payload.Full(new CompanyAchievementsOverlayFragment.Payload.CompanyInfo(label.getCompanyId(), label.getCompanyName(), label.getAchievements(), label.getLogoUrl(), label.getReviewsCount(), label.getRating(), new CompanyAchievementsOverlayFragment.Payload.ShopInShopInfo(label.getShopInShopId(), label.getShopInShopName())), label.getSource(), label.getScreenSource())).show(fragmentManager, null);
    }
}
