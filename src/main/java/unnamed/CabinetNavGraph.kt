/*
 * Implements AuthNavGraph's openers for the cabinet menu's entries. Openers that open on a stack
 * read root or tabs from navControllers and return quietly when it is null. The rest start an
 * activity straight from the context or activity they are given. Several openers cast HostActivity
 * to Activity, so they throw a ClassCastException if the caller passes anything else.
 * Notifications and chats share openNotificationCenter and differ only in the tab they open.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import ua.midanor.b2c.core.filters.models.domain.model.ListingType
import ua.midanor.b2c.core.utils.project.config.SmartCategory
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationAuthorizationInitialAction
import ua.midanor.b2c.feature.chat.support.ChatBotSupportActivity
import ua.midanor.b2c.feature.chat.support.bak.ChatSupportActivity
import ua.midanor.b2c.feature.authorization.starter.AuthorizationFeatureInput
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState
import ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType
import ua.midanor.b2c.feature.profile.review.activity.ProfileReviewActivity
import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent
import ua.midanor.b2c.library.analytics.event.param.AuthSource
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.library.analytics.event.param.WebViewSource
import ua.midanor.b2c.navigation.launcher.SubscriptionLauncher
import ua.midanor.b2c.ui.profile.personal.PersonalInfoActivity

/**
 * Opens the cabinet menu's entries, on the main screen's controllers that the cabinet tab hands in
 * (without them, the entries that need a stack open nothing). An entry whose screen is not in the
 * app yet (its part brings it) opens nothing.
 */
class CabinetNavGraph(
    private val navControllers: NavControllers?,
    private val notificationCenterLauncher: NotificationCenterLauncher,
    private val subscriptionLauncher: SubscriptionLauncher,
    private val authorizationFeatureStarter: AuthorizationFeatureStarter,
    private val featureToggle: FeatureToggle,
) : AuthNavGraph {
    /**
     * Starts the sign-in flow from the root controller's context, with the COMMON initial action
     * and PROFILE as its analytics source.
     */
    override fun openLogin() {
        val root = navControllers?.root ?: return
        authorizationFeatureStarter.start(
            root.context,
            AuthorizationFeatureInput.AuthorizationFlow(NavigationAuthorizationInitialAction.COMMON, AuthSource.PROFILE, null),
        )
    }

    /**
     * The orders list opens on the tabs controller; the activity argument is not used.
     */
    override fun openOrders(activity: HostActivity) {
        val tabs = navControllers?.tabs ?: return
        tabs.openOrdersList()
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it. startActivity throws
     * ActivityNotFoundException when no app does.
     */
    override fun openWebView(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the profile's reviews on their USER_REVIEW tab.
     */
    override fun openReviews(activity: HostActivity) {
        val root = navControllers?.root ?: return
        root.openProfileReview(ProfileReviewActivity.Payload(TabDestination.USER_REVIEW))
    }

    /** The menu gives this entry to a signed-in user only (a guest gets the sign-in overlay). */
    override fun openSupport(context: Context) {
        // The flag is read on each open, so a change to ChatBotSupport takes effect the next time
        // support is opened. With the flag off, the screen is ChatSupportActivity.
        context.startActivity(
            if (featureToggle.getFeatureFlag(FeatureFlag.ChatBotSupport)) ChatBotSupportActivity.newInstance(context)
            else Intent(context, ChatSupportActivity::class.java)
        )
    }

    /**
     * Needs no controllers, but activity must really be an Activity for the cast to succeed.
     */
    override fun openSettings(activity: HostActivity) {
        Navigator.openSettings(activity as Activity)
    }
    override fun openWallet(activity: HostActivity) {}
    /**
     * Notifications open the notification centre on its ORDERS tab.
     */
    override fun openNotifications(activity: HostActivity) = openNotificationCenter(activity, NotificationCenterState.Tab.ORDERS)

    /** The merchant chats: the notification centre on its chats tab. */
    override fun openChats(activity: HostActivity) = openNotificationCenter(activity, NotificationCenterState.Tab.CHAT)

    /**
     * Every centre open is reported with USER_ACCOUNT as its source; only the tab varies between
     * callers.
     */
    private fun openNotificationCenter(activity: HostActivity, tab: NotificationCenterState.Tab) {
        val root = navControllers?.root ?: return
        notificationCenterLauncher.open(
            root,
            activity as Activity,
            NotificationCenterPromEvent.NotificationCenterSource.USER_ACCOUNT,
            tab,
        )
    }

    /**
     * Works even when navControllers is null. The extra marks profile_item as the active item of
     * the bottom navigation.
     */
    override fun openProfile(activity: HostActivity) {
        (activity as Activity).startActivity(
            Intent(activity, PersonalInfoActivity::class.java)
                .putExtra(PersonalInfoActivity.ACTIVE_BOTTOM_NAVIGATION_ITEM_EXTRA, ua.midanor.b2c.R.id.profile_item)
        )
    }

    /**
     * Always opens the subscriptions' MANAGEMENT destination, passing the caller's source through.
     */
    override fun openSubscriptions(activity: HostActivity, source: WebViewSource) {
        val root = navControllers?.root ?: return
        subscriptionLauncher.open(root, source, SubscriptionLauncher.Destination.MANAGEMENT)
    }

    override fun openDiscounts(activity: HostActivity) {}
    override fun openOrderTracking(activity: HostActivity) {}
    /**
     * Opens the recommended feed as the viewed-products listing, which carries the caller's
     * source.
     */
    override fun openViewedProducts(activity: HostActivity, source: ListViewedSource) {
        val root = navControllers?.root ?: return
        root.navigateToRecommendedFeed(RecommendedScreenProductFeedListingType.ViewedProducts(source))
    }

    override fun openBuyerInformation(activity: HostActivity) {}
    /** The auto insurance's smart category: its listing, by the category's alias. */
    override fun openAutoInsurance(activity: HostActivity, source: ListViewedSource) {
        val root = navControllers?.root ?: return
        // The smart category is named by the enum constant's name, which here is "AUTO_INSURANCE".
        ProductListingLauncher.open(
            activity as Activity,
            root,
            ProductListingLauncher.Target.ByFilters(ListingType.SmartCategory(SmartCategory.Alias.AUTO_INSURANCE.name), source),
            false,
        )
    }

    override fun openCreateMerchantStore(activity: HostActivity) {}
}
