/*
 * Implements MainNavigator partly by forwarding calls to another MainNavigator and partly through
 * navigation helpers. Account settings, cart, subscription and promo delivery go to the router
 * unchanged. Order details, web pages and subscription management open on rootNavController, while
 * category listings and product screens use navController. openDeeplink resolves a FeatureToggle
 * from the Koin scope on each call and hands the link to either DeeplinkService or the URL route
 * handler. Both paths share a fallback that opens the link in a web view.
 */
package unnamed;

import android.content.Context;

import ua.midanor.b2c.component.free.delivery.domain.model.PromoDeliveryDomainModel;
import ua.midanor.b2c.component.free.delivery.domain.model.SubscriptionDomainModel;
import ua.midanor.b2c.component.webview.mvi.WebViewPayload;
import ua.midanor.b2c.core.filters.models.domain.model.ListingType;
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct;
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource;
import ua.midanor.b2c.library.analytics.event.param.WebViewSource;
import ua.midanor.b2c.navigation.launcher.SubscriptionLauncher;

public final class MainNavigatorImpl implements MainNavigator {
    /**
     * Receives the calls this class does not handle itself, so whatever that navigator does for
     * them applies here unchanged.
     */
    public final MainNavigator router;
    /**
     * Used for listing and product screens; rootNavController is used for order details, web views
     * and subscription management.
     */
    public final androidx.navigation.e navController;
    public final androidx.navigation.e rootNavController;
    public final UrlRouteHandler urlRouteHandler;
    public final KoinScope koinScope;
    public final DeeplinkService deeplinkService;
    public final SubscriptionLauncher subscriptionLauncher;

    public MainNavigatorImpl(MainNavigator router, androidx.navigation.e navController, androidx.navigation.e rootNavController,
                             UrlRouteHandler urlRouteHandler, KoinScope koinScope, DeeplinkService deeplinkService,
                             SubscriptionLauncher subscriptionLauncher) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(rootNavController, "rootNavController");
        Intrinsics.checkNotNullParameter(urlRouteHandler, "urlRouteHandler");
        Intrinsics.checkNotNullParameter(koinScope, "koinScope");
        Intrinsics.checkNotNullParameter(deeplinkService, "deeplinkService");
        Intrinsics.checkNotNullParameter(subscriptionLauncher, "subscriptionLauncher");
        this.router = router;
        this.navController = navController;
        this.rootNavController = rootNavController;
        this.urlRouteHandler = urlRouteHandler;
        this.koinScope = koinScope;
        this.deeplinkService = deeplinkService;
        this.subscriptionLauncher = subscriptionLauncher;
    }

    @Override
    public void openAccountSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        router.openAccountSettings(context);
    }

    @Override
    public void openOrderDetails(Context context, long orderId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The order id is narrowed from long to int, keeping only the low 32 bits. 42L stays 42,
        // but 4294967338L also becomes 42.
        OrderDetailsState.Payload payload = new OrderDetailsState.Payload(
                (int) orderId,
                OrderDetailsSource.MAIN_SCREEN,
                null,
                true,
                4, null
        );
        OrderDetailsNavigator.navigate(rootNavController, payload, null, 2, null);
    }

    @Override
    public void openOrderDetailsWithoutReview(Context context, long orderId) {
        Intrinsics.checkNotNullParameter(context, "context");
        OrderDetailsState.Payload payload = new OrderDetailsState.Payload(
                (int) orderId,
                OrderDetailsSource.MAIN_SCREEN,
                null,
                false,
                12, null
        );
        OrderDetailsNavigator.navigate(rootNavController, payload, null, 2, null);
    }

    @Override
    public void openCart(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        router.openCart(context);
    }

    @Override
    public void openSubscription(Activity activity, SubscriptionDomainModel sub) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sub, "model");
        router.openSubscription(activity, sub);
    }

    @Override
    public void openPromoDelivery(Activity activity, PromoDeliveryDomainModel promoDelivery) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(promoDelivery, "model");
        router.openPromoDelivery(activity, promoDelivery);
    }

    @Override
    public void openListingCategory(Context context, String categoryAlias, String categoryName,
                                    ListViewedSource listViewedSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(categoryAlias, "alias");
        Intrinsics.checkNotNullParameter(categoryName, "caption");
        Intrinsics.checkNotNullParameter(listViewedSource, "source");
        // The listing type is built from the alias alone, tagged with the caller's source, and
        // opened on navController.
        ListingNavigator.open(ListingNavigator.INSTANCE, context, navController,
                new ListingNavigator.Screen.Listing(
                        new ListingType.Category(categoryAlias),
                        listViewedSource, null, false, null, 28, null),
                false, null, null, 48, null);
    }

    @Override
    public void openDeeplink(Activity activity, String deeplink) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(deeplink, "link");
        // Looked up from the Koin scope on every call rather than stored, so the branch below
        // follows the flag's current value.
        FeatureToggle featureToggle = (FeatureToggle) koinScope.get(Reflection.getOrCreateKotlinClass(FeatureToggle.class),
                null, null);
        // A new router is built for each link from the activity, both controllers and the scope.
        // Screens it opens are tagged with the CUSTOM_VIEW list name and BANNER source, whoever
        // the caller is.
        NavigationRouter navRouter = NavigationRouterFactory.create(
                activity,
                rootNavController,
                navController,
                koinScope,
                AnalyticsListName.CUSTOM_VIEW,
                ListViewedSource.BANNER
        );
        // Links that cannot be routed are opened in the web view
        if (featureToggle.isEnabled(FeatureFlags.DEEPLINK_SERVICE)) {
            // With the flag on, the link goes to DeeplinkService; with it off, it goes to the URL
            // route handler. Both get the same router and the same fallback.
            DeeplinkService.handle(
                    deeplinkService,
                    navRouter,
                    deeplink,
                    () -> {
                        // The fallback opens the raw link string on the root controller. It
                        // returns Unit because the handler expects a function with no result.
                        WebViewNavigator.navigate(rootNavController, new WebViewPayload(deeplink, null, false, 6, null));
                        return Unit.INSTANCE;
                    },
                    null,
                    8, null
            );
        } else {
            UrlRouting.handle(
                    urlRouteHandler,
                    navRouter,
                    deeplink,
                    () -> {
                        WebViewNavigator.navigate(rootNavController, new WebViewPayload(deeplink, null, false, 6, null));
                        return Unit.INSTANCE;
                    },
                    null,
                    8, null
            );
        }
    }

    @Override
    public void openSafeShopping(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The address is fixed; nothing in it depends on the context argument.
        WebViewPayload payload = new WebViewPayload("https://marketplace.example/safe_shopping", null, false, 6, null);
        WebViewNavigator.navigate(rootNavController, payload);
    }

    @Override
    public void addProductToCart(Context context, long productId, PreloadedProduct preloadedProduct,
                                 AnalyticsPayload analyticsPayload) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preloadedProduct, "preloadedProduct");
        Intrinsics.checkNotNullParameter(analyticsPayload, "analyticsPayload");
        // Nothing is added to a cart here. The product screen opens on navController with the id
        // and the preloaded product. It also gets the list name, source, position and search query
        // from the analytics payload.
        ProductNavigator.INSTANCE.navigate(navController, productId, preloadedProduct, analyticsPayload.getListName(),
                analyticsPayload.getSource(), analyticsPayload.getPosition(), analyticsPayload.getSearchQuery());
    }

    @Override
    public void openSubscriptionManagement(Context context, WebViewSource source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        // Passes the MANAGEMENT destination and the caller's source to the launcher on the root
        // controller; the context is only null-checked.
        subscriptionLauncher.launch(rootNavController, source,
                ua.midanor.b2c.navigation.launcher.SubscriptionLauncher.Destination.MANAGEMENT);
    }
}
