/*
 * Turns NavigationRouter requests into screen launches, using the one Activity held here as the
 * context and starting point of every launch. A method does one of three things: it starts one
 * activity, it hands off to the authorization starter, or it builds a back stack with
 * TaskStackBuilder that has a fresh MainActivity at the bottom and the target screen on top.
 * Several requests first read the user state from userUseCase and send anyone not
 * UserState.Authorized into an authorization flow instead. Subscription-related requests parse
 * advertisement parameters from the link and store them as a JSON cookie before the page is
 * started.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.TaskStackBuilder;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import org.koin.java.KoinJavaComponent;
import ua.midanor.b2c.R;
import ua.midanor.b2c.component.webview.mvi.WebViewPayload;
import ua.midanor.b2c.core.filters.models.domain.model.ActiveFilters;
import ua.midanor.b2c.core.filters.models.domain.model.ListingType;
import ua.midanor.b2c.core.utils.project.config.SmartCategory;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationAuthorizationInitialAction;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationRecoveryInitialAction;
import ua.midanor.b2c.feature.authorization.starter.AuthorizationFeatureInput;
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource;
import ua.midanor.b2c.feature.chat.support.ChatBotSupportActivity;
import ua.midanor.b2c.feature.chat.support.bak.ChatSupportActivity;
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity;
import ua.midanor.b2c.feature.company.review.listing.activity.CompanyReviewListingActivity;
import ua.midanor.b2c.feature.company.review.listing.activity.CompanyReviewListingPayload;
import ua.midanor.b2c.feature.product.feed.recommended.screen.ProductFeedRecommendedActivity;
import ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType;
import ua.midanor.b2c.feature.product.review.detail.activity.ProductReviewDetailActivity;
import ua.midanor.b2c.feature.product.review.listing.activity.ProductReviewListingActivity;
import ua.midanor.b2c.feature.product.review.typ.activity.ProductReviewTypActivity;
import ua.midanor.b2c.feature.profile.review.activity.ProfileReviewActivity;
import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination;
import ua.midanor.b2c.feature.wishlist.productListing.WishlistProductListingActivity;
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.AuthSource;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource;
import ua.midanor.b2c.library.analytics.event.param.WebViewSource;
import ua.midanor.b2c.library.analytics.source.ProductFeedbackSource;
import ua.midanor.b2c.navigation.BottomNavigationItem;
import ua.midanor.b2c.product.review.form.activity.ProductReviewFormActivity;
import ua.midanor.b2c.ui.basket.CartListActivity;
import ua.midanor.b2c.ui.chat.dialog.DialogActivity;
import ua.midanor.b2c.ui.deeplink.routes.chat.ChatNotificationRoute;
import ua.midanor.b2c.library.analytics.event.param.PushType;
import ua.midanor.b2c.library.analytics.event.param.UTM;
import ua.midanor.b2c.ui.main.MainActivity;
import ua.midanor.b2c.ui.main.MainActivityContext;
import ua.midanor.b2c.ui.product.ProductCardActivity;
import ua.midanor.b2c.ui.product.listing.ListingActivity;
import ua.midanor.b2c.ui.product.listing.models.AdditionalParams;

public final class AppNavigator implements NavigationRouter {

    public final Activity activity;
    public final FeatureToggle featureToggle;
    public final AuthorizationFeatureStarter authorizationFeatureStarter;
    public final FeatureSpecialOffersLauncher featureSpecialOffersLauncher;
    public final AnalyticsListName listName;
    /**
     * Default source tag for listing screens; openSmartCategory replaces it with PUSH when the
     * link came from a push.
     */
    public final ListViewedSource listViewedSource;
    public final UserUseCase userUseCase;
    public final AdvertisementParamsMapper advertisementParamsMapper;
    /**
     * Receives the advertisement_params cookie, written just before subscription pages are opened.
     */
    public final CookieStorage cookieManager;
    public final Json json;

    /**
     * Every dependency is null-checked before any field is assigned, so a missing one fails when
     * the navigator is built rather than at the first navigation call that needs it.
     */
    public AppNavigator(
            final Activity activity,
            final FeatureToggle featureToggle,
            final AuthorizationFeatureStarter authorizationFeatureStarter,
            final FeatureSpecialOffersLauncher featureSpecialOffersLauncher,
            final AnalyticsListName listName,
            final ListViewedSource listViewedSource,
            final UserUseCase userUseCase,
            final AdvertisementParamsMapper advertisementParamsMapper,
            final CookieStorage cookieManager,
            final Json json
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        Intrinsics.checkNotNullParameter(authorizationFeatureStarter, "authorizationFeatureStarter");
        Intrinsics.checkNotNullParameter(featureSpecialOffersLauncher, "featureSpecialOffersLauncher");
        Intrinsics.checkNotNullParameter(listName, "listName");
        Intrinsics.checkNotNullParameter(listViewedSource, "listViewedSource");
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        Intrinsics.checkNotNullParameter(advertisementParamsMapper, "advertisementParamsMapper");
        Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
        Intrinsics.checkNotNullParameter(json, "json");
        this.activity = activity;
        this.featureToggle = featureToggle;
        this.authorizationFeatureStarter = authorizationFeatureStarter;
        this.featureSpecialOffersLauncher = featureSpecialOffersLauncher;
        this.listName = listName;
        this.listViewedSource = listViewedSource;
        this.userUseCase = userUseCase;
        this.advertisementParamsMapper = advertisementParamsMapper;
        this.cookieManager = cookieManager;
        this.json = json;
    }

    @Override
    public void openPasswordRecovery(final String authCode) {
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        // No screen is started here: the code goes to the authorization starter inside a
        // ChangePassword recovery action, and that feature decides what to show.
        authorizationFeatureStarter.start(activity, new AuthorizationFeatureInput.StartPasswordRecoveryFlow(new NavigationRecoveryInitialAction.ChangePassword(authCode)));
    }

    @Override
    public void openProductDetails(final String modelId) {
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        // Opens the product card by model id, sent as a string extra; openWishlistItem and
        // openProductListingWithParams use the int product-id extra instead.
        activity.startActivity(new Intent(activity, ProductCardActivity.class).putExtra(ProductCardActivity.EXTRA_MODEL_ID, modelId));
    }

    @Override
    public void openSubscriptionManagement(final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Only an authorized user reaches the page; anyone else falls through to the authorization
        // flow below.
        if (userUseCase.getUserState() instanceof UserState.Authorized) {
            final AdvertisementParams advertisementParams;
            // If the mapper returns null for this url, no cookie is written, but the page is still
            // opened.
            if ((advertisementParams = advertisementParamsMapper.map(url)) != null) {
                final Json json = this.json;
                {
                    json.getSerializersModule();
                    final String encodeToString;
                    // The params are serialized with the injected Json instance and stored as
                    // advertisement_params before startActivities runs, so the cookie is already
                    // in place when the page opens.
                    if ((encodeToString = json.encodeToString(AdvertisementParams.Companion.serializer(), advertisementParams)) != null) {
                        cookieManager.setCookie("advertisement_params", encodeToString);
                    }
                }
            }
            // The management page is a web view of the main screen: the link goes to a fresh main
            // screen, whose navigator opens it there.
            TaskStackBuilder.create(activity).addNextIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url), activity, MainActivity.class).setFlags(32768)).startActivities();
            return;
        }
        // A user who is not authorized gets the COMMON authorization flow tagged
        // SUBSCRIPTION_MANAGEMENT, and the url travels with it as the flow's third argument.
        authorizationFeatureStarter.start(activity, new AuthorizationFeatureInput.AuthorizationFlow(NavigationAuthorizationInitialAction.COMMON, AuthSource.SUBSCRIPTION_MANAGEMENT, url));
    }

    @Override
    public void openProductReviewForm(final long productId, final ProductFeedbackSource feedbackSource) {
        Intrinsics.checkNotNullParameter(feedbackSource, "feedbackSource");
        // Two-level stack: a fresh MainActivity, then the product review form in Create mode for
        // productId with the given source. Back from the form lands on the main screen rather than
        // on the caller's screen.
        TaskStackBuilder.create(activity).addNextIntent(new Intent(activity, MainActivity.class).setFlags(32768)).addNextIntent(ProductReviewFormActivity.Companion.createIntent(activity, new ProductReviewFormActivity.Payload(new ProductReviewFormActivity.Payload.Mode.Create(productId, feedbackSource, null, 4, null)))).startActivities();
    }

    @Override
    public void openHome() {
        // NEW_TASK together with CLEAR_TASK removes every screen in the current task and leaves
        // MainActivity as the only one. Here the flags go on a single intent instead of through
        // TaskStackBuilder.
        activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void startFirstLogin(final String token, final String rawDeeplink) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(rawDeeplink, "rawDeeplink");
        // Token and raw deep link both go to the authorization starter unchanged; no user-state
        // check is made here.
        authorizationFeatureStarter.start(activity, new AuthorizationFeatureInput.StartFirstLoginFlow(token, rawDeeplink));
    }

    @Override
    public void openProductReviewTyp(final long productId) {
        // Starts ProductReviewTypActivity in its CREATE context for the product.
        ProductReviewTypActivity.Companion.start(activity, new ProductReviewTypActivity.Payload(productId, ProductReviewTypActivity.Payload.Context.CREATE));
    }

    @Override
    public void openCompanyListing(final long categoryId, final int companyId) {
        // The category id becomes its decimal string for the category filter (1234 gives "1234"),
        // and the company id selects ListingType.Company. The listing itself is then opened
        // through openListing.
        openListing(new ActiveFilters(null, null, CategoryFilterFactory.instance.create(String.valueOf(categoryId), null), null, null, null, 59, null), new ListingType.Company(null, companyId));
    }

    @Override
    public void openMegaMenu() {
        openBottomTab(BottomNavigationItem.MEGA_MENU);
    }

    @Override
    public void openCompanyReviewForm(final int companyId, final Long orderId, final FeedbackSource feedbackSource) {
        Intrinsics.checkNotNullParameter(feedbackSource, "feedbackSource");
        // Same shape as openProductReviewForm: a fresh MainActivity at the bottom, with the
        // company review form pushed on top of it.
        TaskStackBuilder builder = TaskStackBuilder.create(activity).addNextIntent(new Intent(activity, MainActivity.class).setFlags(32768));
        final CompanyReviewFormActivity.Companion launcher = CompanyReviewFormActivity.Companion;
        final Activity activity = this.activity;
        // A null orderId becomes -1. A present one is narrowed from long to int, so 42L gives 42,
        // but 2147483648L wraps to -2147483648.
        builder.addNextIntent(launcher.createIntent(activity, new CompanyReviewFormActivity.Payload(feedbackSource, new CompanyReviewFormActivity.Payload.Mode.Create(companyId, ((orderId != null) ? ((int) (long) orderId) : -1)), CompanyReviewFormActivity.Payload.Config.Common.INSTANCE, null))).startActivities();
    }

    @Override
    public void openCompanyReviewOrAuth(final int companyId, final Long orderId, final FeedbackSource feedbackSource) {
        Intrinsics.checkNotNullParameter(feedbackSource, "feedbackSource");
        // Authorized users go straight to the form. Others are sent to the main screen with a
        // CreateCompanyReviewContext carrying the same company id, order id and source, so no form
        // is opened from here.
        if (userUseCase.getUserState() instanceof UserState.Authorized) {
            openCompanyReviewForm(companyId, orderId, feedbackSource);
            return;
        }
        openMainTabWithContext(new MainActivityContext.CreateCompanyReviewContext(companyId, orderId, feedbackSource));
    }

    @Override
    public void openListing(final ActiveFilters filters, final ListingType listingType) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(listingType, "listingType");
        // Every filter-based listing goes through this call, and it is always tagged with the
        // navigator's listViewedSource.
        activity.startActivity(ListingActivity.Companion.newInstance(activity, new ProductListingLauncher.Target.ByFilters(listingType, listViewedSource, filters)));
    }

    @Override
    public void openChatRoom(final String roomIdent, final ChatPageEventSource source) {
        Intrinsics.checkNotNullParameter(roomIdent, "roomIdent");
        Intrinsics.checkNotNullParameter(source, "source");
        // The notification center is a screen of the main screen: the main screen is handed the
        // chat-list route, which opens the center on its chat tab.
        final Intent build = MainActivity.Companion.createRouteIntent(activity, new ChatNotificationRoute.Data(null, null), PushType.TRIGGER, new UTM()).setFlags(32768);
        // This builds two levels: the main screen with the notification center, then the room.
        TaskStackBuilder.create(activity).addNextIntent(build).addNextIntent(new Intent(activity, DialogActivity.class).putExtra(DialogActivity.ROOM_IDENT_EXTRA, roomIdent)).startActivities();
    }

    @Override
    public void openChatRoomByFlag(final String roomIdent, final boolean push) {
        Intrinsics.checkNotNullParameter(roomIdent, "roomIdent");
        // A true push flag maps to PUSH and false maps to DEEP_LINK; the same two-level stack as
        // openChatRoom is then built.
        openChatRoom(roomIdent, push ? ChatPageEventSource.PUSH : ChatPageEventSource.DEEP_LINK);
    }

    @Override
    public void openCompanyById(final long companyId) {
        // The long id is narrowed to int for the launcher, so ids beyond the int range wrap
        // instead of failing (4294967297L gives 1). openSellerProfile ends up here as well.
        activity.startActivity(CompanyScreenLauncher.INSTANCE.createIntent(activity, (int) companyId));
    }

    @Override
    public void openMainTabWithContext(final MainActivityContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // No activity is started directly here; the context and the current activity are handed to
        // MainActivityCoordinator.
        MainActivityCoordinator.INSTANCE.setContext(activity, context);
    }

    @Override
    public void openProfileReviewCompany() {
        // Opens the profile review screen on its company-review tab; openUserReviews opens the
        // same screen on the user-review tab.
        ProfileReviewActivity.Companion.start(activity, new ProfileReviewActivity.Payload(TabDestination.COMPANY_REVIEW));
    }

    public void openProductReviewListing(final long productId) {
        ProductReviewListingActivity.Companion.start(activity, new ProductReviewListingActivity.Payload(productId));
    }

    public void openCompanyReviewListing(final int companyId) {
        activity.startActivity(CompanyReviewListingActivity.Companion.createIntent(activity, new CompanyReviewListingPayload(companyId)));
    }

    @Override
    public void openWebView(final String url, final boolean push) {
        Intrinsics.checkNotNullParameter(url, "url");
        // FLAG_ACTIVITY_CLEAR_TASK: the web view is a screen of a fresh main screen, which is
        // handed the page's address.
        final Intent setFlags = new Intent(Intent.ACTION_VIEW, Uri.parse(url), activity, MainActivity.class).setFlags(32768);
        Intrinsics.checkNotNullExpressionValue(setFlags, "setFlags(...)");
        // A single-level stack: only MainActivity, with the parsed url as its intent data.
        // openCustomPage also arrives here.
        TaskStackBuilder.create(activity).addNextIntent(setFlags).startActivities();
    }

    @Override
    public void openProductListingWithParams(final long productId, final String listName, final Map additionalParams) {
        // The card is opened by the int product-id extra. The long id is narrowed, so ids above
        // Integer.MAX_VALUE wrap.
        Intrinsics.checkNotNullParameter(additionalParams, "additionalParams");
        // The product's card is opened; the navigator's own listName is the list it came from.
        activity.startActivity(new Intent(activity, ProductCardActivity.class).putExtra(ProductCardActivity.EXTRA_PRODUCT_ID, (int) productId));
    }

    public void openProductReviewDetail(final long productId) {
        ProductReviewDetailActivity.Companion.start(activity, new ProductReviewDetailActivity.Payload(productId));
    }

    @Override
    public void openCompanyScreen(final int companyId, final boolean push) {
        // The source follows the push flag: PUSH when true, DEEP_LINK otherwise.
        ((Analytics2) KoinJavaComponent.get(Analytics2.class)).track(new CompanyScreenViewedPromEvent(companyId, push ? CompanyScreenSource.PUSH : CompanyScreenSource.DEEP_LINK));
        // The view event is tracked first, with Analytics2 looked up from Koin on each call. The
        // screen is then started with the int company id, which needs no narrowing here.
        activity.startActivity(CompanyScreenLauncher.INSTANCE.createIntent(activity, companyId));
    }

    @Override
    public void openOrderDetails(final long orderId, final OrderDetailsSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Only the activity and the order id are handed to Router.openOrderDetail.
        ua.midanor.b2c.Router.openOrderDetail(activity, orderId);
    }

    @Override
    public void openOrderDetailsWithoutTabs(final long orderId, final OrderDetailsSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Makes the same Router.openOrderDetail call as openOrderDetails, with the same arguments.
        ua.midanor.b2c.Router.openOrderDetail(activity, orderId);
    }

    @Override
    public void openCartList(final CartPagePromEvent.Source source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // The cart is opened with the given source as the first payload value and null as the
        // second.
        activity.startActivity(CartListActivity.navigator.createIntent(activity, new CartListActivity.Payload(source, null)));
    }

    @Override
    public void openViewedProducts() {
        // Viewed products are always tagged DEEP_LINK here, not with the navigator's
        // listViewedSource.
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
        // Same two-level shape as the review forms: a fresh MainActivity, with the ForYou
        // recommended feed on top.
        TaskStackBuilder.create(activity).addNextIntent(setFlags).addNextIntent(intent).startActivities();
    }

    @Override
    public void openProductListingByIds(final List productIds) {
        Intrinsics.checkNotNullParameter(productIds, "productIds");
        // The title comes from the wishlist toolbar string, so every id-based listing opened
        // through this method shows that title.
        final String string = activity.getString(R.string.wishlist_toolbar_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The product ids, the title and listViewedSource are packed into AdditionalParams, which
        // the listing screen receives.
        activity.startActivity(ListingActivity.Companion.newInstance(activity, new AdditionalParams(productIds, string, listViewedSource, null, null, 24, null)));
    }

    @Override
    public void openNotificationCenterChat() {
        // The same chat-list route as openChatRoom, with no room on top.
        final Intent build = MainActivity.Companion.createRouteIntent(activity, new ChatNotificationRoute.Data(null, null), PushType.TRIGGER, new UTM()).setFlags(32768);
        TaskStackBuilder.create(activity).addNextIntent(build).startActivities();
    }

    @Override
    public void openSellerOrders(final long companyId) {
        // The seller's card, by its id.
        activity.startActivity(CompanyScreenLauncher.INSTANCE.createIntent(activity, (int) companyId));
    }

    @Override
    public void openChatSupport(final String rawDeeplink) {
        Intrinsics.checkNotNullParameter(rawDeeplink, "rawDeeplink");
        // Authorized users get a chat screen chosen by the CHAT_BOT_SUPPORT flag:
        // ChatBotSupportActivity when it is on, ChatSupportActivity otherwise.
        if (userUseCase.getUserState() instanceof UserState.Authorized) {
            final Intent intent = featureToggle.isEnabled(FeatureFlag.CHAT_BOT_SUPPORT) ? ChatBotSupportActivity.Companion.createIntent(activity) : new Intent(activity, ChatSupportActivity.class);
            activity.startActivity(intent);
            return;
        }
        // Everyone else enters the COMMON authorization flow tagged CHAT_SUPPORT, with the raw
        // deep link passed along.
        authorizationFeatureStarter.start(activity, new AuthorizationFeatureInput.AuthorizationFlow(NavigationAuthorizationInitialAction.COMMON, AuthSource.CHAT_SUPPORT, rawDeeplink));
    }

    @Override
    public void openSmartCategory(final String url, final boolean push, final SmartCategory.Alias alias) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Only the SUBSCRIPTION alias stores the advertisement_params cookie, the same way
        // openSubscriptionManagement does; a null alias or any other alias skips it. Unlike there,
        // the user state is not checked, and the listing opens in every case.
        if (alias == SmartCategory.Alias.SUBSCRIPTION) {
            final AdvertisementParams advertisementParams;
            if ((advertisementParams = advertisementParamsMapper.map(url)) != null) {
                final Json json = this.json;
                {
                    json.getSerializersModule();
                    final String encodeToString;
                    if ((encodeToString = json.encodeToString(AdvertisementParams.Companion.serializer(), advertisementParams)) != null) {
                        cookieManager.setCookie("advertisement_params", encodeToString);
                    }
                }
            }
        }
        // The url itself is the listing target. A push link is tagged PUSH; otherwise the
        // navigator's listViewedSource is used.
        activity.startActivity(ListingActivity.Companion.newInstance(activity, new ProductListingLauncher.Target.ByUrl(url, push ? ListViewedSource.PUSH : listViewedSource)));
    }

    @Override
    public void openCabinetOrders() {
        ua.midanor.b2c.Router.openHistory(activity);
    }

    @Override
    public void openUrlListing(final String url, final AnalyticsListName listName) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(listName, "listName");
        // HtmlPageRouter's matched .html links end up here and open as a listing by url, tagged
        // with listViewedSource.
        activity.startActivity(ListingActivity.Companion.newInstance(activity, new ProductListingLauncher.Target.ByUrl(url, listViewedSource)));
    }

    @Override
    public void openSharedWishlist(final String wishlistToken) {
        Intrinsics.checkNotNullParameter(wishlistToken, "wishlistToken");
        // The main-screen intent picks the WISHLIST tab through its extra and uses addFlags, not
        // setFlags. It is built once and used in both branches below.
        final Intent putExtra = new Intent(activity, MainActivity.class).putExtra("bottom_navigation_item_id_extra", BottomNavigationItem.WISHLIST).addFlags(537001984);
        // With ProductListing enabled, a two-level stack puts the shared wishlist listing for the
        // token above the main screen. Otherwise only the main screen on the wishlist tab is
        // started.
        if (featureToggle.isEnabled(FeatureFlag.ProductListing)) {
            final Intent build = new WishlistProductListingActivity.Builder().build(activity, new WishlistProductListingActivity.Payload.SharedWishlist(wishlistToken));
            TaskStackBuilder.create(activity).addNextIntent(putExtra).addNextIntent(build).startActivities();
        } else {
            activity.startActivity(putExtra);
        }
    }

    @Override
    public void openExternalLink(final String promotionId) {
        final Intent setFlags = new Intent(activity, MainActivity.class).setFlags(32768);
        Intrinsics.checkNotNullExpressionValue(setFlags, "setFlags(...)");
        final Intent intent = featureSpecialOffersLauncher.getIntent(activity, promotionId);
        // The special-offers launcher builds the top intent from promotionId, and it sits above a
        // fresh MainActivity.
        TaskStackBuilder.create(activity).addNextIntent(setFlags).addNextIntent(intent).startActivities();
    }

    @Override
    public void openWishlistTabOnly() {
        openBottomTab(BottomNavigationItem.WISHLIST);
    }

    @Override
    public void openMainTabWithCategory() {
        // Opens the MAIN tab; no category is passed along, whatever the name suggests.
        openBottomTab(BottomNavigationItem.MAIN);
    }

    @Override
    public void openCabinetOrdersTab() {
        // Goes to the same CABINET tab as openProfile.
        openBottomTab(BottomNavigationItem.CABINET);
    }

    @Override
    public void openProfile() {
        openBottomTab(BottomNavigationItem.CABINET);
    }

    @Override
    public void openSellerProfile(final long id) {
        // Delegates to openCompanyById, so the same long-to-int narrowing applies.
        openCompanyById(id);
    }

    @Override
    public void openWishlistItem(final long productId) {
        // Uses the same int product-id extra and the same narrowing as
        // openProductListingWithParams.
        activity.startActivity(new Intent(activity, ProductCardActivity.class).putExtra(ProductCardActivity.EXTRA_PRODUCT_ID, (int) productId));
    }

    @Override
    public void openOrderByIndex(final int orderIndex) {
        // The index is passed through unchanged; what it selects is up to Router.openHistoryOrder.
        ua.midanor.b2c.Router.openHistoryOrder(activity, orderIndex);
    }

    @Override
    public void openCustomPage(final int pageId) {
        // The address is the configured base url, then "page/", then the id, with no slash
        // inserted: base B and id 7 give "Bpage/7". It then opens like any other web view link.
        openWebView(((ApplicationConfig) KoinJavaComponent.get(ApplicationConfig.class)).getNetwork().getBaseUrl() + "page/" + pageId, false);
    }

    public void openSearchScreen() {
        Navigator.INSTANCE.openSearch(activity);
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public void exitApp() {
        // finishAffinity closes this activity and every activity below it in the current task that
        // shares its affinity; finish above closes only this one.
        activity.finishAffinity();
    }

    /** The main screen on the tab, brought forward if it is there (the tab is its extra). */
    private void openBottomTab(final BottomNavigationItem item) {
        // Every tab request in this class (mega menu, wishlist, main, cabinet) goes through this
        // one call.
        Navigator.INSTANCE.openTab(activity, item);
    }
}
