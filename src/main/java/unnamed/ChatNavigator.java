/*
 * Turns chat actions (links, image taps, and order, company and product references) into
 * navigation on the app's navigation controllers. Most open methods check their arguments and
 * forward to a per-screen navigation helper on the root controller, tagging the target with a CHAT
 * source where the helper takes one. openUrl instead builds a router from both controllers and
 * hands the link to one of two routing paths, chosen by a feature flag on each call, with a
 * browser fallback. openChatEntity and openChatScreen defer to the interface's default
 * implementations.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource;
import ua.midanor.b2c.library.analytics.event.param.ProductImagesPageSource;

public final class ChatNavigator implements ChatNavigation {

    /**
     * Controller used for every screen push here; openUrl also hands it to the router.
     */
    public final androidx.navigation.e rootNavController;
    /**
     * Used only when building the router in openUrl.
     */
    public final androidx.navigation.e tabsNavController;
    public final KoinScope koinScope;
    public final FeatureToggle featureToggle;
    public final DeeplinkService deeplinkService;
    public final UrlRouteHandler urlRouteHandler;
    public final GalleryNavComponentLauncher galleryNavComponentLauncher;

    public ChatNavigator(
            androidx.navigation.e rootNavController,
            androidx.navigation.e tabsNavController,
            KoinScope koinScope,
            FeatureToggle featureToggle,
            DeeplinkService deeplinkService,
            UrlRouteHandler urlRouteHandler,
            GalleryNavComponentLauncher galleryNavComponentLauncher
    ) {
        Intrinsics.k(rootNavController, "rootNavController");
        Intrinsics.k(tabsNavController, "tabsNavController");
        Intrinsics.k(koinScope, "koinScope");
        Intrinsics.k(featureToggle, "featureToggle");
        Intrinsics.k(deeplinkService, "deeplinkService");
        Intrinsics.k(urlRouteHandler, "urlRouteHandler");
        Intrinsics.k(galleryNavComponentLauncher, "galleryNavComponentLauncher");
        this.rootNavController = rootNavController;
        this.tabsNavController = tabsNavController;
        this.koinScope = koinScope;
        this.featureToggle = featureToggle;
        this.deeplinkService = deeplinkService;
        this.urlRouteHandler = urlRouteHandler;
        this.galleryNavComponentLauncher = galleryNavComponentLauncher;
    }

    @Override
    public void openUrl(HostActivity activity, String url) {
        Intrinsics.k(activity, "activity");
        Intrinsics.k(url, "url");
        // A new router is built on every call from the activity passed in; it is not kept between
        // calls.
        NavigationRouter router = NavigationRouterFactory.create$default(activity, rootNavController, tabsNavController, koinScope, null,
                null, 48, null);
        // Falls back to opening the url outside the app when it cannot be routed.
        if (featureToggle.isEnabled(FeatureFlag.DEEPLINK_SERVICE)) {
            // The flag is read on each call, so flipping it changes the routing path without
            // rebuilding this navigator; a false return means the link was not handled.
            if (!DeeplinkService.handle$default(deeplinkService, router, url, null, null, 12, null)) {
                IntentUtilsKt.openInBrowser$default(activity, url, null, 2, null);
            }
        } else {
            // Same contract as the deeplink branch: a false return from the route handler sends
            // the url to the browser.
            if (!UrlRouting.route$default(urlRouteHandler, router, url, null, null, 12, null)) {
                IntentUtilsKt.openInBrowser$default(activity, url, null, 2, null);
            }
        }
    }

    @Override
    public void openGallery(Activity activity, List imgUrls, String selectedImageUrl) {
        Intrinsics.k(activity, "activity");
        Intrinsics.k(imgUrls, "imgUrls");
        Intrinsics.k(selectedImageUrl, "selectedImageUrl");
        GalleryNavComponentLauncher launcher = this.galleryNavComponentLauncher;
        androidx.navigation.e navController = this.rootNavController;
        // Turns the tapped url into a start index; for example, with [a, b, c] a tap on b gives 1,
        // and a url not in the list gives -1, which is replaced by null and then 0, so the gallery
        // opens on the first image.
        Integer indexOf = imgUrls.indexOf(selectedImageUrl);
        if (indexOf.intValue() < 0) {
            indexOf = null;
        }
        // The full list is passed along with the start index, and the source is set to CHAT for
        // the images page.
        launcher.launch(navController, indexOf != null ? indexOf.intValue() : 0, ImmutableLists.copyOf(imgUrls), ProductImagesPageSource.CHAT);
    }

    @Override
    public void openChatEntity(Activity activity, long productId, String storeName) {
        // No chat-specific navigation here; the interface's default behaviour is used with this
        // navigator as the receiver.
        ChatNavigation.DefaultImpls.openChatEntity(this, activity, productId, storeName);
    }

    @Override
    public void openOrderDetails(Activity activity, int id) {
        Intrinsics.k(activity, "activity");
        // Only the order id and the CHAT analytics source are given; the remaining payload fields
        // take the constructor's defaults.
        OrderDetailsState.Payload payload = new OrderDetailsState.Payload(id, OrderDetailsSource.CHAT, null, false, 12, null);
        OrderDetailsNavigation.open$default(rootNavController, payload, null, 2, null);
    }

    @Override
    public ScreenHandler createScreenHandler() {
        // Returns a new handler on each call rather than a shared one.
        return new ChatScreenHandler();
    }

    @Override
    public void openChatScreen(Activity activity) {
        ChatNavigation.DefaultImpls.openChatScreen(this, activity);
    }

    @Override
    public void openCompanyScreen(Activity activity, int companyId) {
        Intrinsics.k(activity, "activity");
        // Opens the company screen on the root controller, with CHAT as the analytics source.
        CompanyScreenNavigation.open$default(CompanyScreenNavigation.INSTANCE, rootNavController, activity, companyId, CompanyScreenSource.CHAT, null, null, null, null, null, 480, null);
    }

    @Override
    public void openProductScreen(Activity activity, long productId) {
        Intrinsics.k(activity, "activity");
        // Unlike the company screen, no source is passed here; only the product id reaches the
        // helper.
        ProductScreenNavigation.open$default(ProductScreenNavigation.INSTANCE, rootNavController, productId, null, null, null, null, 60, null);
    }
}
