package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.webview.mvi.WebViewPayload;
import ua.midanor.b2c.core.filters.models.domain.model.ActiveFilters;
import ua.midanor.b2c.core.filters.models.domain.model.ListingType;
import ua.midanor.b2c.core.utils.project.config.SmartCategory.Alias;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationAuthorizationInitialAction;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationRecoveryInitialAction;
import ua.midanor.b2c.feature.authorization.starter.AuthorizationFeatureInput;
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource;
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload;
import ua.midanor.b2c.feature.chat.support.ChatBotSupportActivity;
import ua.midanor.b2c.feature.chat.support.bak.ChatSupportActivity;
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity;
import ua.midanor.b2c.feature.company.review.listing.activity.CompanyReviewListingActivity;
import ua.midanor.b2c.feature.company.review.listing.activity.CompanyReviewListingPayload;
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState;
import ua.midanor.b2c.feature.notificationcenter.bak.container.mvi.NotificationCenterStateBak;
import ua.midanor.b2c.feature.order.history.presentation.OrderHistoryActivity;
import ua.midanor.b2c.feature.product.details.ProductDetailsComposableActivity;
import ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsModulePayload;
import ua.midanor.b2c.feature.product.feed.recommended.screen.ProductFeedRecommendedActivity;
import ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType;
import ua.midanor.b2c.feature.product.review.detail.activity.ProductReviewDetailActivity;
import ua.midanor.b2c.feature.product.review.listing.activity.ProductReviewListingActivity;
import ua.midanor.b2c.feature.product.review.typ.activity.ProductReviewTypActivity;
import ua.midanor.b2c.feature.profile.review.activity.ProfileReviewActivity;
import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination;
import ua.midanor.b2c.feature.wallet.WalletComposableActivity;
import ua.midanor.b2c.feature.wishlist.productListing.WishlistProductListingActivity;
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.AuthSource;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource;
import ua.midanor.b2c.library.analytics.event.param.WebViewSource;
import ua.midanor.b2c.library.analytics.source.ProductFeedbackSource;
import ua.midanor.b2c.navigation.BottomNavigationItem;
import ua.midanor.b2c.navigation.launcher.SubscriptionLauncher;
import ua.midanor.b2c.product.review.form.activity.ProductReviewFormActivity;
import ua.midanor.b2c.ui.main.MainActivity;
import ua.midanor.b2c.ui.main.MainActivityContext;
import ua.midanor.b2c.ui.product.listing.models.AdditionalParams;

/**
 * Routes app destinations to activities. Most screens reached from outside start from a fresh
 * MainActivity root so they open on top of it. A logged-out user is sent to authorization for the
 * screens that need a session.
 */
public final class AppNavigator implements NavigationRouter {

    public final Activity activity;
    public final FeatureToggle featureToggle;
    public final ViewCompanyReviewLauncher viewCompanyReviewLauncher;
    public final AuthorizationFeatureStarter authorizationFeatureStarter;
    public final FeatureSpecialOffersLauncher featureSpecialOffersLauncher;
    public final SubscriptionLauncher subscriptionLauncher;
    public final AnalyticsListName listName;
    public final ListViewedSource listViewedSource;
    public final RoomLauncher roomLauncher;
    public final NotificationCenterLauncher notificationCenterLauncher;
    public final NotificationCenterBakLauncher notificationCenterBakLauncher;
    public final UserUseCase userUseCase;
    public final WebViewLauncher webViewLauncher;
    public final AdvertisementParamsMapper advertisementParamsMapper;
    public final CookieManager cookieManager;
    public final JsonInstance json;

    public AppNavigator(
            final Activity activity,
            final FeatureToggle featureToggle,
            final ViewCompanyReviewLauncher viewCompanyReviewLauncher,
            final AuthorizationFeatureStarter authorizationFeatureStarter,
            final FeatureSpecialOffersLauncher featureSpecialOffersLauncher,
            final SubscriptionLauncher subscriptionLauncher,
            final AnalyticsListName listName,
            final ListViewedSource listViewedSource,
            final RoomLauncher roomLauncher,
            final NotificationCenterLauncher notificationCenterLauncher,
            final NotificationCenterBakLauncher notificationCenterBakLauncher,
            final UserUseCase userUseCase,
            final WebViewLauncher webViewLauncher,
            final AdvertisementParamsMapper advertisementParamsMapper,
            final CookieManager cookieManager,
            final JsonInstance json
    ) {
        // Every dependency is required; passing null throws here, before any field is set.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        Intrinsics.checkNotNullParameter(viewCompanyReviewLauncher, "viewCompanyReviewLauncher");
        Intrinsics.checkNotNullParameter(authorizationFeatureStarter, "authorizationFeatureStarter");
        Intrinsics.checkNotNullParameter(featureSpecialOffersLauncher, "featureSpecialOffersLauncher");
        Intrinsics.checkNotNullParameter(subscriptionLauncher, "subscriptionLauncher");
        Intrinsics.checkNotNullParameter(listName, "listName");
        Intrinsics.checkNotNullParameter(listViewedSource, "listViewedSource");
        Intrinsics.checkNotNullParameter(roomLauncher, "roomLauncher");
        Intrinsics.checkNotNullParameter(notificationCenterLauncher, "notificationCenterLauncher");
        Intrinsics.checkNotNullParameter(notificationCenterBakLauncher, "notificationCenterBakLauncher");
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        Intrinsics.checkNotNullParameter(webViewLauncher, "webViewLauncher");
        Intrinsics.checkNotNullParameter(advertisementParamsMapper, "advertisementParamsMapper");
        Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
        Intrinsics.checkNotNullParameter(json, "json");
        this.activity = activity;
        this.featureToggle = featureToggle;
        this.viewCompanyReviewLauncher = viewCompanyReviewLauncher;
        this.authorizationFeatureStarter = authorizationFeatureStarter;
        this.featureSpecialOffersLauncher = featureSpecialOffersLauncher;
        this.subscriptionLauncher = subscriptionLauncher;
        this.listName = listName;
        this.listViewedSource = listViewedSource;
        this.roomLauncher = roomLauncher;
        this.notificationCenterLauncher = notificationCenterLauncher;
        this.notificationCenterBakLauncher = notificationCenterBakLauncher;
        this.userUseCase = userUseCase;
        this.webViewLauncher = webViewLauncher;
        this.advertisementParamsMapper = advertisementParamsMapper;
        this.cookieManager = cookieManager;
        this.json = json;
    }

    @Override
    public void startPasswordRecovery(final String authCode) {
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        AuthorizationFeatureStarter.Companion.start(authorizationFeatureStarter, activity, new AuthorizationFeatureInput.StartPasswordRecoveryFlow(new NavigationRecoveryInitialAction.ChangePassword(authCode)), null, 4, null);
    }

    @Override
    public void openProductDetails(final String modelId) {
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        activity.startActivity(ProductDetailsComposableActivity.Companion.createIntent(activity, new ProductDetailsModulePayload.Model(modelId)));
    }

    @Override
    public void openSubscriptionManagement(final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Only an authorized user reaches the management screen. Anyone else gets the login flow,
        // which is given the url.
        if (userUseCase.getUserState() instanceof UserState.Authorized) {
            final AdvertisementParams advertisementParams;
            // When the mapper yields no parameters for this url, no cookie is written, but the
            // subscription screen still opens.
            if ((advertisementParams = advertisementParamsMapper.map(url)) != null) {
                final JsonInstance json = this.json;
                {
                    json.init();
                    final String encodeToString;
                    if ((encodeToString = json.encodeToString(AdvertisementParams.Companion.serializer(), advertisementParams)) != null) {
                        // The cookie is saved before the subscription screen is launched, so it is
                        // already stored when that screen starts.
                        cookieManager.save("advertisement_params", encodeToString);
                    }
                }
            }
            // JSON_LANDING is the only list source reported as CUSTOM_LANDING; every other source,
            // including PUSH, is reported as DEEP_LINK.
            subscriptionLauncher.open(activity, listViewedSource == ListViewedSource.JSON_LANDING ? WebViewSource.CUSTOM_LANDING : WebViewSource.DEEP_LINK, SubscriptionLauncher.Destination.MANAGEMENT);
            return;
        }
        AuthorizationFeatureStarter.Companion.start(authorizationFeatureStarter, activity, new AuthorizationFeatureInput.AuthorizationFlow(NavigationAuthorizationInitialAction.COMMON, AuthSource.SUBSCRIPTION_MANAGEMENT, url), null, 4, null);
    }

    @Override
    public void openCreateProductReview(final long productId, final ProductFeedbackSource feedbackSource) {
        Intrinsics.checkNotNullParameter(feedbackSource, "feedbackSource");
        // Intent flag 32768 is FLAG_ACTIVITY_CLEAR_TASK. MainActivity is added first, so the
        // review form sits directly above a new main screen.
        TaskStack.create(activity).addNextIntent(new Intent(activity, MainActivity.class).setFlags(32768)).addNextIntent(ProductReviewFormActivity.Companion.createIntent(activity, new ProductReviewFormActivity.Payload(new ProductReviewFormActivity.Payload.Mode.Create(productId, feedbackSource, null, 4, null)))).startActivities();
    }

    @Override
    public void openHomeScreen() {
        HomeLauncher.open(activity);
    }

    @Override
    public void startFirstLogin(final String token, final String rawDeeplink) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(rawDeeplink, "rawDeeplink");
        AuthorizationFeatureStarter.Companion.start(authorizationFeatureStarter, activity, new AuthorizationFeatureInput.StartFirstLoginFlow(token, rawDeeplink), null, 4, null);
    }

    @Override
    public void openProductReviewTypForm(final long productId) {
        ProductReviewTypActivity.Companion.start(activity, new ProductReviewTypActivity.Payload(productId, ProductReviewTypActivity.Payload.Context.CREATE));
    }

    @Override
    public void openWallet() {
        activity.startActivity(WalletComposableActivity.Companion.createIntent(activity));
    }

    @Override
    public void openCompanyListing(final long categoryId, final int companyId) {
        // The trailing 59 is the default-argument mask, 0b111011. Bits 0, 1, 3, 4 and 5 are set,
        // so those arguments take their defaults. Only the third argument, the category filter
        // built from categoryId, is supplied.
        openListing(new ActiveFilters(null, null, CategoryFilterFactory.instance.create(String.valueOf(categoryId), null), null, null, null, 59, null), new ListingType.Company(null, companyId));
    }

    @Override
    public void openMegaMenu() {
        Navigator.INSTANCE.openBottomTab(activity, BottomNavigationItem.MEGA_MENU.getTab());
    }

    @Override
    public void openCompanyReviewForm(final int companyId, final Long orderId, final FeedbackSource feedbackSource) {
        Intrinsics.checkNotNullParameter(feedbackSource, "feedbackSource");
        // Same root as the other review and chat entry points: a fresh MainActivity with
        // FLAG_ACTIVITY_CLEAR_TASK.
        TaskStack builder = TaskStack.create(activity).addNextIntent(new Intent(activity, MainActivity.class).setFlags(32768));
        final CompanyReviewFormActivity.Launcher launcher = CompanyReviewFormActivity.Companion;
        final Activity activity = this.activity;
        // A null orderId is passed on as -1.
        builder.addNextIntent(launcher.createIntent(activity, new CompanyReviewFormActivity.Payload(feedbackSource, new CompanyReviewFormActivity.Payload.Mode.Create(companyId, ((orderId != null) ? ((int) (long) orderId) : -1)), null, null, 12, null))).startActivities();
    }

    @Override
    public void openCompanyReviewFormOrLogin(final int companyId, final Long orderId, final FeedbackSource feedbackSource) {
        Intrinsics.checkNotNullParameter(feedbackSource, "feedbackSource");
        // Authorized users go straight to the form. Others are handed to MainActivity as a context
        // that carries the same three arguments.
        if (userUseCase.getUserState() instanceof UserState.Authorized) {
            openCompanyReviewForm(companyId, orderId, feedbackSource);
            return;
        }
        openWithContext(new MainActivityContext.CreateCompanyReviewContext(companyId, orderId, feedbackSource));
    }

    @Override
    public void openListing(final ActiveFilters filters, final ListingType listingType) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(listingType, "listingType");
        // Listings opened here are always tagged with this navigator's listViewedSource, whatever
        // caused the navigation.
        ListingNavigator.open$default(ListingNavigator.instance, activity, new ListingScreen.Type.Listing(listingType, listViewedSource, null, false, filters, 12, null), true, null, 8, null);
    }

    @Override
    public void openChatRoom(final String roomIdent, final ChatPageEventSource source) {
        Intrinsics.checkNotNullParameter(roomIdent, "roomIdent");
        Intrinsics.checkNotNullParameter(source, "source");
        // The feature flag chooses between the new notification center and the older one, both
        // opened on the chat tab. PUSH is the only source reported as PUSH; any other source is
        // reported as DEEP_LINK.
        final Intent build = (featureToggle.isEnabled(NotificationCenterFlag.INSTANCE) ? notificationCenterLauncher.createIntent(activity, new NotificationCenterNewInput((source == ChatPageEventSource.PUSH) ? NotificationCenterPromEvent.NotificationCenterSource.PUSH : NotificationCenterPromEvent.NotificationCenterSource.DEEP_LINK, NotificationCenterState.Tab.CHAT)) : notificationCenterBakLauncher.createIntent(activity, new NotificationCenterInput((source == ChatPageEventSource.PUSH) ? NotificationCenterPromEvent.NotificationCenterSource.PUSH : NotificationCenterPromEvent.NotificationCenterSource.DEEP_LINK, NotificationCenterStateBak.Tab.CHAT)));
        // This builds three levels: the main screen, then the notification center on its chat tab,
        // then the room itself.
        TaskStack.create(activity).addNextIntent(new Intent(activity, MainActivity.class).setFlags(32768)).addNextIntent(build).addNextIntent(roomLauncher.createIntent(activity, new RoomPayload.WithId(roomIdent, source))).startActivities();
    }

    @Override
    public void openChatRoomBySource(final String roomIdent, final boolean push) {
        Intrinsics.checkNotNullParameter(roomIdent, "roomIdent");
        // A push maps to ChatPageEventSource.PUSH; anything else is treated as a deep link.
        openChatRoom(roomIdent, push ? ChatPageEventSource.PUSH : ChatPageEventSource.DEEP_LINK);
    }

    @Override
    public void openFeedbackDialog() {
        FeedbackDialogLauncher.open$default(FeedbackDialogLauncher.instance, activity, null, null, null, false, true, 30, null);
    }

    @Override
    public void openCompanyPage(final long companyId) {
        ProductLauncher.instance.openCompanyPage(activity, companyId);
    }

    @Override
    public void openWithContext(final MainActivityContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Navigator.INSTANCE.openWithContext(activity, context);
    }

    @Override
    public void openCompanyReviewsTab() {
        ProfileReviewActivity.Companion.start(activity, new ProfileReviewActivity.Payload(TabDestination.COMPANY_REVIEW));
    }

    @Override
    public void openCompanyReviewListing(final int companyId) {
        activity.startActivity(CompanyReviewListingActivity.Companion.createIntent(activity, new CompanyReviewListingPayload(companyId)));
    }

    @Override
    public void openProductReviewListing(final long productId) {
        ProductReviewListingActivity.Companion.start(activity, new ProductReviewListingActivity.Payload(productId));
    }

    @Override
    public void openWebView(final String url, final boolean push) {
        Intrinsics.checkNotNullParameter(url, "url");
        // FLAG_ACTIVITY_CLEAR_TASK: the web view is stacked above a fresh main screen.
        final Intent setFlags = new Intent(activity, MainActivity.class).setFlags(32768);
        Intrinsics.checkNotNullExpressionValue(setFlags, "setFlags(...)");
        TaskStack.create(activity).addNextIntent(setFlags).addNextIntent(webViewLauncher.createIntent(activity, new WebViewPayload(url, null, push, 2, null))).startActivities();
    }

    @Override
    public void openProductListing(final long productId, final String listName, final Map additionalParams) {
        Intrinsics.checkNotNullParameter(additionalParams, "additionalParams");
        // The listing is opened with the navigator's own listName.
        ProductLauncher.openListing$default(activity, productId, this.listName, null, null, 24, null);
    }

    @Override
    public void openProductReviewDetail(final long productId) {
        ProductReviewDetailActivity.Companion.start(activity, new ProductReviewDetailActivity.Payload(productId));
    }

    @Override
    public void openCompanyScreen(final int companyId, final boolean push) {
        // The 112 mask (0b1110000) sets bits 4 to 6, so only the last three arguments take
        // defaults. The source values follow the push flag: PUSH when true, DEEP_LINK otherwise.
        CompanyScreenLauncher.open$default(activity, companyId, push ? CompanyScreenSource.PUSH : CompanyScreenSource.DEEP_LINK, push ? ListViewedSource.PUSH : ListViewedSource.DEEP_LINK, null, null, null, 112, null);
    }

    @Override
    public void openOrderDetails(final long orderId, final OrderDetailsSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        Navigator.INSTANCE.openOrderDetails(activity, orderId, source);
    }

    @Override
    public void openOrderReview(final long orderId, final OrderDetailsSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        OrderReviewLauncher.open$default(OrderReviewLauncher.instance, activity, orderId, source, false, null, 24, null);
    }

    @Override
    public void openCart(final CartPagePromEvent.Source source) {
        Intrinsics.checkNotNullParameter(source, "source");
        ReorderLauncher.open$default(ReorderLauncher.instance, activity, source, null, null, 12, null);
    }

    @Override
    public void openViewedProducts() {
        ProductFeedRecommendedActivity.Companion.start(activity, new RecommendedScreenProductFeedListingType.ViewedProducts(ListViewedSource.DEEP_LINK));
    }

    @Override
    public void openUserReviews() {
        ProfileReviewActivity.Companion.start(activity, new ProfileReviewActivity.Payload(TabDestination.USER_REVIEW));
    }

    @Override
    public void openForYouFeed() {
        final Intent setFlags = new Intent(activity, MainActivity.class).setFlags(32768);
        Intrinsics.checkNotNullExpressionValue(setFlags, "setFlags(...)");
        final Intent intent = ProductFeedRecommendedActivity.Companion.createIntent(activity, RecommendedScreenProductFeedListingType.ForYou.INSTANCE);
        TaskStack.create(activity).addNextIntent(setFlags).addNextIntent(intent).startActivities();
    }

    @Override
    public void openSettings() {
        Navigator.INSTANCE.openSettings(activity);
    }

    @Override
    public void openProductFeedList(final List productIds) {
        Intrinsics.checkNotNullParameter(productIds, "productIds");
        // Resource string used as the title of the product feed.
        final String string = activity.getString(2131888733);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Navigator.INSTANCE.openProductFeed(activity, new AdditionalParams(productIds, string, listViewedSource, null, null, 24, null));
    }

    @Override
    public void openChatNotifications() {
        // This is the same flag switch as openChatRoom, always reported as DEEP_LINK. It stacks
        // two levels, with no room on top.
        final Intent build = (featureToggle.isEnabled(NotificationCenterFlag.INSTANCE) ? notificationCenterLauncher.createIntent(activity, new NotificationCenterNewInput(NotificationCenterPromEvent.NotificationCenterSource.DEEP_LINK, NotificationCenterState.Tab.CHAT)) : notificationCenterBakLauncher.createIntent(activity, new NotificationCenterInput(NotificationCenterPromEvent.NotificationCenterSource.DEEP_LINK, NotificationCenterStateBak.Tab.CHAT)));
        TaskStack.create(activity).addNextIntent(new Intent(activity, MainActivity.class).setFlags(32768)).addNextIntent(build).startActivities();
    }

    @Override
    public void openCompanyProducts(final long companyId) {
        // Passes -1 explicitly as the fourth optional argument.
        ProductLauncher.openListing$default(activity, companyId, listName, null, -1, 8, null);
    }

    @Override
    public void openChatSupport(final String rawDeeplink) {
        Intrinsics.checkNotNullParameter(rawDeeplink, "rawDeeplink");
        // Support chat needs a session. A logged-out user goes to authorization with the raw deep
        // link instead.
        if (userUseCase.getUserState() instanceof UserState.Authorized) {
            // The feature flag picks the bot-based support screen over the plain one.
            final Intent intent = featureToggle.isEnabled(FeatureFlag.CHAT_BOT_SUPPORT) ? ChatBotSupportActivity.Companion.createIntent(activity) : new Intent(activity, ChatSupportActivity.class);
            activity.startActivity(intent);
            return;
        }
        AuthorizationFeatureStarter.Companion.start(authorizationFeatureStarter, activity, new AuthorizationFeatureInput.AuthorizationFlow(NavigationAuthorizationInitialAction.COMMON, AuthSource.CHAT_SUPPORT, rawDeeplink), null, 4, null);
    }

    @Override
    public void openSmartCategory(final String url, final boolean push, final SmartCategory.Alias alias) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The advertisement cookie is written only for the SUBSCRIPTION alias. For every alias,
        // including null, the listing still opens afterwards.
        if (alias == SmartCategory.Alias.SUBSCRIPTION) {
            final AdvertisementParams advertisementParams;
            if ((advertisementParams = advertisementParamsMapper.map(url)) != null) {
                final JsonInstance json = this.json;
                {
                    json.init();
                    final String encodeToString;
                    if ((encodeToString = json.encodeToString(AdvertisementParams.Companion.serializer(), advertisementParams)) != null) {
                        cookieManager.save("advertisement_params", encodeToString);
                    }
                }
            }
        }
        // A push always reports PUSH; otherwise the navigator's own listViewedSource is kept.
        ListingNavigator.open$default(ListingNavigator.instance, activity, new ListingScreen.Type.ByUrl(url, push ? ListViewedSource.PUSH : listViewedSource), true, null, 8, null);
    }

    @Override
    public void openSearchScreen() {
        Navigator.INSTANCE.openSearch(activity);
    }

    @Override
    public void openCompanyReview(final int companyId) {
        ViewCompanyReviewLauncher.start$default(viewCompanyReviewLauncher, activity, companyId, null, 4, null);
    }

    @Override
    public void openOrderHistory() {
        OrderHistoryActivity.Companion.start(activity);
    }

    @Override
    public void openListingByUrl(final String url, final AnalyticsListName listName) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(listName, "listName");
        // The listing is tagged with the navigator's listViewedSource.
        ListingNavigator.open$default(ListingNavigator.instance, activity, new ListingScreen.Type.ByUrl(url, listViewedSource), true, null, 8, null);
    }

    @Override
    public void openSharedWishlist(final String wishlistToken) {
        Intrinsics.checkNotNullParameter(wishlistToken, "wishlistToken");
        // 537001984 is FLAG_ACTIVITY_SINGLE_TOP (536870912) plus FLAG_ACTIVITY_REORDER_TO_FRONT
        // (131072). An existing MainActivity is therefore brought forward on the wishlist tab
        // rather than recreated.
        final Intent putExtra = new Intent(activity, MainActivity.class).putExtra("bottom_navigation_item_id_extra", BottomNavigationItem.WISHLIST).addFlags(537001984);
        // With the flag on, the shared wishlist opens on top of the main screen. With it off, only
        // the wishlist tab is shown and the token is not used.
        if (featureToggle.isEnabled(WishlistFlag.INSTANCE)) {
            final Intent build = new WishlistProductListingActivity.Builder().build(activity, new WishlistProductListingActivity.Payload.SharedWishlist(wishlistToken));
            TaskStack.create(activity).addNextIntent(putExtra).addNextIntent(build).startActivities();
        } else {
            activity.startActivity(putExtra);
        }
    }

    @Override
    public void openPromotion(final String promotionId) {
        final Intent setFlags = new Intent(activity, MainActivity.class).setFlags(32768);
        Intrinsics.checkNotNullExpressionValue(setFlags, "setFlags(...)");
        final Intent intent = featureSpecialOffersLauncher.createIntent(activity, promotionId);
        // The promotion screen opens above a fresh main screen because of
        // FLAG_ACTIVITY_CLEAR_TASK.
        TaskStack.create(activity).addNextIntent(setFlags).addNextIntent(intent).startActivities();
    }

    @Override
    public void openWishlist() {
        Navigator.INSTANCE.openBottomTab(activity, BottomNavigationItem.WISHLIST.getTab());
    }
}
