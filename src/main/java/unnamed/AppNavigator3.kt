/*
 * Routes navigation requests, many tagged with push or deep-link analytics sources, to screens
 * through two NavControllers: a root controller for full-screen destinations and a tabs controller
 * for the bottom-navigation tabs. Many methods first pop the root back stack down to
 * MainTabsRoute, then hand the tab selection and any screen inside that tab to a coroutine on the
 * activity's lifecycleScope that waits for the tabs controller. Methods that need a signed-in user
 * check userUseCase and otherwise start the authorization flow with an AuthSource and the raw
 * link. isOutsideCabinet and selectNavController choose which controller receives product card and
 * URL listing screens, and feature flags pick between alternative support-chat and shared-wishlist
 * screens.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navOptions
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import ua.midanor.b2c.R
import ua.midanor.b2c.component.webview.mvi.WebViewPayload
import ua.midanor.b2c.core.filters.models.domain.model.ActiveFilters
import ua.midanor.b2c.core.filters.models.domain.model.ListingType
import ua.midanor.b2c.core.utils.project.config.SmartCategory
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationAuthorizationInitialAction
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationRecoveryInitialAction
import ua.midanor.b2c.feature.authorization.starter.AuthorizationFeatureInput
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import ua.midanor.b2c.feature.chat.support.ChatBotSupportActivity
import ua.midanor.b2c.feature.chat.support.bak.ChatSupportActivity
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsModulePayload
import ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType
import ua.midanor.b2c.feature.product.review.typ.activity.ProductReviewTypActivity
import ua.midanor.b2c.feature.profile.review.activity.ProfileReviewActivity
import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination
import ua.midanor.b2c.feature.wishlist.productListing.WishlistProductListingActivity
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.AuthSource
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource
import ua.midanor.b2c.library.analytics.event.param.WebViewSource
import ua.midanor.b2c.library.analytics.source.ProductFeedbackSource
import ua.midanor.b2c.navigation.BottomNavigationItem
import ua.midanor.b2c.navigation.launcher.SubscriptionLauncher
import ua.midanor.b2c.product.review.form.activity.ProductReviewFormActivity
import ua.midanor.b2c.ui.basket.CartListActivity
import ua.midanor.b2c.ui.main.MainActivityContext
import ua.midanor.b2c.ui.product.listing.ListingActivity
import ua.midanor.b2c.ui.product.listing.models.AdditionalParams

/**
 * Implements NavigationRouter over two NavControllers plus launchers for screens they do not host.
 * listName and listViewedSource act as default analytics values for card and listing screens, and
 * userUseCase supplies the sign-in state that gates chat support and subscription management.
 */
class AppNavigator3(
    private val rootNavController: NavController,
    private val tabsNavController: NavController,
    private val activity: BaseFragmentActivity,
    private val featureToggle: FeatureToggle,
    private val authorizationFeatureStarter: AuthorizationFeatureStarter,
    private val featureSpecialOffersLauncher: FeatureSpecialOffersLauncher,
    private val userUseCase: UserUseCase,
    private val advertisementParamsMapper: AdvertisementParamsMapper,
    private val cookieManager: CookieStorage,
    private val json: Json,
    private val notificationCenterNavComponentLauncher: NotificationCenterLauncher,
    private val subscriptionLauncher: SubscriptionLauncher,
    private val listName: AnalyticsListName,
    private val listViewedSource: ListViewedSource,
) : NavigationRouter {
    override fun openListing(filters: ActiveFilters, listingType: ListingType) {
        // Opens the filtered listing on the root controller and tags it with the injected
        // listViewedSource, not a per-call source. The trailing true is passed positionally to the
        // launcher.
        ProductListingLauncher.open(
            activity,
            rootNavController,
            ProductListingLauncher.Target.ByFilters(
                listingType = listingType,
                viewedSource = listViewedSource,
                filters = filters,
            ),
            true,
        )
    }

    override fun openHome() {
        rootNavController.start()
    }

    override fun openOrderDetails(id: Long, source: OrderDetailsSource) {
        // The Long id is narrowed with toInt, so it must fit in Int for the screen to get the same
        // id. The other positional arguments are fixed for every call.
        val payload = OrderDetailsState.Payload(
            id.toInt(),
            source,
            null, false, 12, null,
        )
        // inclusive = false removes every destination above MainTabsRoute but keeps the tab host,
        // so the tab selected next is the one shown.
        rootNavController.popBackStack<MainTabsRoute>(inclusive = false)

        // Selecting CABINET comes before the pushes, so that tab is active beneath the pushed
        // screens. Profile is pushed before order details, so going back from the order shows the
        // profile. launchSingleTop stops a repeated call from stacking a second copy when that
        // destination is already on top.
        launchNavigationCoroutine(tabsNavController) {
            tabsNavController.selectTab(BottomNavigationItem.CABINET)
            rootNavController.navigateToProfile(navOptions { launchSingleTop = true })
            rootNavController.navigateToOrderDetails(payload, navOptions { launchSingleTop = true })
        }
    }

    override fun openOrderDetailsWithoutTabs(id: Long, source: OrderDetailsSource) {
        // Builds the same payload as openOrderDetails but skips the pop and the tab switch, so
        // whatever the user was viewing stays beneath the order details screen.
        val payload = OrderDetailsState.Payload(
            id.toInt(),
            source,
            null, false, 12, null,
        )
        rootNavController.navigateToOrderDetails(payload, navOptions { launchSingleTop = true })
    }

    // Waits until the nav controller is ready, then runs the navigation action
    fun launchNavigationCoroutine(navController: NavController, action: () -> Unit) {
        // Uses the activity's lifecycleScope, so a pending action is cancelled if the activity is
        // destroyed before the controller is ready. This method returns without waiting, so the
        // action may run after the caller has already returned.
        activity.lifecycleScope.launch {
            navController.awaitReady()

            action()
        }
    }

    override fun openCartList(source: CartPagePromEvent.Source) {
        // Checks whether the tabs controller is currently on the cart tab's screen class.
        val carListOpened =
            tabsNavController.currentDestination.matchesRoute(BottomNavigationItem.CART_LIST.screen::class)
        val rootOpened = rootNavController.isOpenedDestination()
        // When the cart tab is current and the root check also holds, nothing is navigated. If
        // either check fails, the cart list is pushed on the root controller.
        if (carListOpened && rootOpened) return

        rootNavController.openShoppingCartList(
            CartListActivity.Payload(
                source, null,
            )
        )
    }

    override fun openUserReviews() {
        // Opens profile reviews on the user-review tab; openProfileReviewCompany reaches the same
        // screen on the company-review tab.
        rootNavController.openProfileReview(
            ProfileReviewActivity.Payload(
                TabDestination.USER_REVIEW,
            )
        )
    }

    override fun openProfileReviewCompany() {
        rootNavController.openProfileReview(
            ProfileReviewActivity.Payload(
                TabDestination.COMPANY_REVIEW,
            )
        )
    }

    override fun openProductDetails(modelId: String) {
        // Wraps the raw model id in a Model payload; the string is not parsed or checked here.
        rootNavController.openProductCardByModelId(ProductDetailsModulePayload.Model(modelId))
    }

    override fun openWebView(url: String, customBackNavigation: Boolean) {
        // customBackNavigation is passed through unchanged in the WebViewPayload to the root
        // controller.
        WebViewNavigation.navigateToWebView(
            rootNavController,
            WebViewPayload(
                url = url,
                customBackNavigation = customBackNavigation,
            )
        )
    }

    override fun openCustomPage(pageId: Int) {
        rootNavController.navigateToCustomPage(pageId)
    }

    override fun openProductListingWithParams(
        id: Long,
        title: String?,
        additionalParams: Map<String, String>
    ) {
        // The controller is chosen before the coroutine starts, but the single-top flag is read
        // later, inside the coroutine, when the options are built.
        val navController = selectNavController()

        launchNavigationCoroutine(navController) {
            // Opens a product card with id and the injected listName; title and additionalParams
            // are not passed on. Outside the cabinet it goes to the tabs controller without
            // single-top. Otherwise it goes to the root controller with single-top.
            ProductCardLauncher.open(
                navController,
                id,
                listName,
                options = navOptions { launchSingleTop = !isOutsideCabinet() },
            )
        }
    }

    override fun openPasswordRecovery(authCode: String) {
        // Starts the authorization feature directly in the password-recovery flow, with the given
        // authCode in the ChangePassword initial action.
        authorizationFeatureStarter.start(
            activity,
            AuthorizationFeatureInput.StartPasswordRecoveryFlow(
                NavigationRecoveryInitialAction.ChangePassword(authCode = authCode)
            )
        )
    }

    override fun openMegaMenu() {
        // Clears screens above the tab host before switching to the mega menu tab.
        rootNavController.popBackStack<MainTabsRoute>(inclusive = false)

        launchNavigationCoroutine(tabsNavController) {
            tabsNavController.selectTab(BottomNavigationItem.MEGA_MENU)
        }
    }

    override fun openMainTabWithCategory() {
        rootNavController.popBackStack<MainTabsRoute>(inclusive = false)

        launchNavigationCoroutine(tabsNavController) {
            tabsNavController.selectTab(BottomNavigationItem.MAIN)
            // Runs after the MAIN tab is selected, so the launcher acts on the tabs controller
            // with that tab already current.
            MainTabLauncher.open(tabsNavController, activity)
        }
    }

    override fun openMainTabWithContext(context: MainActivityContext) {
        rootNavController.popBackStack<MainTabsRoute>(inclusive = false)

        launchNavigationCoroutine(tabsNavController) {
            tabsNavController.selectTab(BottomNavigationItem.MAIN)
        }

        // Stores the context straight away, outside the coroutine, so it may be set before the
        // MAIN tab is actually selected.
        MainActivityCoordinator.setContext(activity, context)
    }

    override fun openSellerProfile(id: Long) {
        // Pushes the seller profile on the root controller without popping the back stack or
        // changing tabs.
        rootNavController.navigateToSellerProfile(id)
    }

    override fun openSellerOrders(id: Long) {
        // Chooses controller and single-top the same way as openProductListingWithParams, but
        // opens the card without a listName argument.
        val navController = selectNavController()

        launchNavigationCoroutine(navController) {
            ProductCardLauncher.open(
                navController,
                id,
                options = navOptions { launchSingleTop = !isOutsideCabinet() },
            )
        }
    }

    override fun openCompanyScreen(companyId: Int, fromPushNotification: Boolean) {
        // A single flag sets both analytics sources. For example, fromPushNotification = true
        // yields CompanyScreenSource.PUSH and ListViewedSource.PUSH. false yields DEEP_LINK for
        // both. The screen is opened single-top on the root controller.
        CompanyScreenLauncher.open(
            rootNavController,
            activity,
            companyId,
            when (fromPushNotification) {
                true -> CompanyScreenSource.PUSH
                false -> CompanyScreenSource.DEEP_LINK
            },
            when (fromPushNotification) {
                true -> ListViewedSource.PUSH
                false -> ListViewedSource.DEEP_LINK
            },
            options = navOptions { launchSingleTop = true }
        )
    }

    override fun openCompanyById(companyId: Long) {
        // Takes a Long company id, unlike openCompanyScreen, which takes an Int.
        rootNavController.openCompanyByIt(companyId)
    }

    override fun openCompanyReviewForm(companyId: Int, orderId: Long?, feedbackSource: FeedbackSource) {
        // A missing orderId becomes -1, so null gives -1 and 42 gives 42. A present id is narrowed
        // with toInt.
        rootNavController.navigateToCompanyReviewForm(
            CompanyReviewFormActivity.Payload(
                feedbackSource = feedbackSource,
                mode = CompanyReviewFormActivity.Payload.Mode.Create(
                    companyId = companyId,
                    orderId = orderId?.toInt() ?: -1
                )
            )
        )
    }

    override fun openCompanyReviewOrAuth(companyId: Int, orderId: Long?, feedbackSource: FeedbackSource) {
        // Only UserState.Authorized counts as signed in; every other state takes the false branch.
        val isAuthorized = userUseCase.getCurrentUserState() is UserState.Authorized

        when (isAuthorized) {
            true -> {
                openCompanyReviewForm(companyId, orderId, feedbackSource)
            }
            false -> {
                // Signed-out users are not sent to the form. The same arguments go into a
                // CreateCompanyReviewContext on the main tab through openMainTabWithContext, and
                // nothing in this method opens the form afterwards.
                openMainTabWithContext(
                    MainActivityContext.CreateCompanyReviewContext(
                        companyId = companyId,
                        orderId = orderId,
                        feedbackSource = feedbackSource,
                    )
                )
            }
        }
    }

    override fun openProductReviewForm(
        productId: Long,
        feedbackSource: ProductFeedbackSource
    ) {
        // Always opens the form in Create mode, carrying the product id and feedback source.
        rootNavController.navigateToProductReviewForm(
            ProductReviewFormActivity.Payload.Mode.Create(
                productId = productId,
                feedbackSource = feedbackSource
            )
        )
    }

    override fun openProductReviewTyp(productId: Long) {
        // Opens the review TYP screen in the CREATE context.
        rootNavController.navigateToProductReviewTyp(
            productId,
            ProductReviewTypActivity.Payload.Context.CREATE,
        )
    }

    override fun openProfile() {
        // launchSingleTop prevents a second profile copy when the profile is already on top of the
        // root stack.
        rootNavController.navigateToProfile(navOptions { launchSingleTop = true })
    }

    override fun startFirstLogin(token: String, rawDeeplink: String) {
        // Passes the token and raw deep link unchanged to the first-login flow.
        authorizationFeatureStarter.start(
            activity,
            AuthorizationFeatureInput.StartFirstLoginFlow(token, rawDeeplink)
        )
    }

    override fun openExternalLink(rawDeeplink: String?) {
        // The special-offers launcher builds the intent from a possibly null link, and it is
        // started without further checks.
        val intent = featureSpecialOffersLauncher.getIntent(activity, rawDeeplink)
        activity.startActivity(intent)
    }

    override fun openChatRoom(
        roomIdent: String,
        source: ChatPageEventSource,
    ) {
        val payload = RoomPayload.WithId(
            roomIdent,
            source,
        )

        // The notification center's chat tab is requested before the room is pushed on the root
        // controller, so the room navigation comes after it.
        openNotificationCenterChat()
        rootNavController.navigateToChatRoom(payload)
    }

    override fun openChatRoomByFlag(
        roomIdent: String,
        fromPushNotification: Boolean,
    ) {
        // true maps to PUSH and false, through the else branch, maps to DEEP_LINK.
        openChatRoom(
            roomIdent = roomIdent,

            source = when (fromPushNotification) {
                true -> ChatPageEventSource.PUSH
                else -> ChatPageEventSource.DEEP_LINK
            }
        )
    }

    override fun openNotificationCenterChat() {
        // Always opens the CHAT tab and reports DEEP_LINK as the source, whatever triggered the
        // call.
        notificationCenterNavComponentLauncher.open(
            navController = rootNavController,
            activity = activity,
            source = NotificationCenterPromEvent.NotificationCenterSource.DEEP_LINK,
            tab = NotificationCenterState.Tab.CHAT,
        )
    }

    override fun openChatSupport(rawDeeplink: String) {
        val userAuthorized = userUseCase.getCurrentUserState() is UserState.Authorized

        // Signed-in users get the chat bot screen when the ChatBotSupport flag is on, and the
        // older ChatSupportActivity otherwise. Signed-out users go through authorization with
        // CHAT_SUPPORT as the source and the raw deep link.
        if (userAuthorized) {
            activity.startActivity(
                when {
                    featureToggle.getFeatureFlag(FeatureFlag.ChatBotSupport) -> {
                        ChatBotSupportActivity.newInstance(activity)
                    }

                    else -> {
                        Intent(activity, ChatSupportActivity::class.java)
                    }
                }
            )
        } else {
            authorizationFeatureStarter.start(
                appContext = activity,
                input = AuthorizationFeatureInput.AuthorizationFlow(
                    NavigationAuthorizationInitialAction.COMMON,
                    AuthSource.CHAT_SUPPORT,
                    rawDeeplink
                )
            )
        }
    }

    override fun openProductListingByIds(productIds: List<String>) {
        // Starts a separate ListingActivity rather than using a NavController, titled with the
        // wishlist toolbar string and limited to the given product ids.
        activity.startActivity(
            ListingActivity.newInstance(
                context = activity,
                additionalParams = AdditionalParams(
                    productIds = productIds,
                    title = activity.getString(R.string.wishlist_toolbar_title),
                    viewedSource = listViewedSource,
                ),
            )
        )
    }

    override fun openViewedProducts() {
        // Viewed products are always tagged with the DEEP_LINK source; the ForYou variant below
        // takes no source.
        rootNavController.navigateToRecommendedFeed(
            screenType = RecommendedScreenProductFeedListingType.ViewedProducts(
                ListViewedSource.DEEP_LINK,
            )
        )
    }

    override fun openForYouFeed() {
        rootNavController.navigateToRecommendedFeed(
            screenType = RecommendedScreenProductFeedListingType.ForYou.INSTANCE,
        )
    }

    override fun openWishlistItem(productId: Long) {
        // The product card is opened in the tabs controller after WISHLIST is selected, so it
        // appears inside the wishlist tab.
        rootNavController.popBackStack<MainTabsRoute>(inclusive = false)

        launchNavigationCoroutine(tabsNavController) {
            tabsNavController.selectTab(BottomNavigationItem.WISHLIST)
            ProductCardLauncher.open(tabsNavController, productId)
        }
    }

    override fun openSubscriptionManagement(url: String) {
        val userState = userUseCase.getCurrentUserState()

        // Only signed-in users reach management. The advertisement cookie is written here, before
        // the subscription screen opens.
        if (userState is UserState.Authorized) {
            // A null result from the mapper skips the cookie; the subscription screen still opens.
            val queryParams = advertisementParamsMapper.map(url)

            queryParams?.let {
                json.serializersModule
                // Serializes the parsed params to JSON and stores them under the
                // advertisement_params cookie key, replacing the value with each call.
                val encodedParams = json.encodeToString(AdvertisementParams.serializer(), it)

                if (encodedParams != null) {
                    cookieManager.setCookie(
                        key = "advertisement_params",
                        value = encodedParams,
                    )
                }
            }

            subscriptionLauncher.open(
                navController = rootNavController,
                source = if (listViewedSource == ListViewedSource.JSON_LANDING) {
                    WebViewSource.CUSTOM_LANDING
                } else {
                    WebViewSource.DEEP_LINK
                },
                destination = SubscriptionLauncher.Destination.MANAGEMENT,
            )
        } else {
            // Signed-out users get the authorization flow with the management URL as the link, and
            // no cookie is written.
            authorizationFeatureStarter.start(
                appContext = activity,
                input = AuthorizationFeatureInput.AuthorizationFlow(
                    NavigationAuthorizationInitialAction.COMMON,
                    AuthSource.SUBSCRIPTION_MANAGEMENT,
                    url,
                )
            )
        }
    }

    override fun openSmartCategory(
        categoryUrl: String,
        fromPushNotification: Boolean,
        alias: SmartCategory.Alias?,
    ) {
        // Only the SUBSCRIPTION alias stores the advertisement cookie; a null or other alias goes
        // straight to the listing.
        if (alias == SmartCategory.Alias.SUBSCRIPTION) {
            val queryParams = advertisementParamsMapper.map(categoryUrl)

            queryParams?.let {
                json.serializersModule
                val encodedParams = json.encodeToString(AdvertisementParams.serializer(), it)

                if (encodedParams != null) {
                    cookieManager.setCookie(
                        key = "advertisement_params",
                        value = encodedParams,
                    )
                }
            }
        }

        // Opens the URL listing on the root controller whatever the alias.
        ProductListingLauncher.open(
            activity,
            rootNavController,
            ProductListingLauncher.Target.ByUrl(
                categoryUrl,
                when (fromPushNotification) {
                    // Push opens are tagged PUSH; every other open uses the injected
                    // listViewedSource.
                    true -> ListViewedSource.PUSH
                    false -> listViewedSource
                }
            ),
            true,
        )
    }

    override fun openCabinetOrders() {
        rootNavController.popBackStack<MainTabsRoute>(inclusive = false)

        launchNavigationCoroutine(tabsNavController) {
            tabsNavController.selectTab(BottomNavigationItem.CABINET)
            // The orders list is opened in the tabs controller after CABINET is selected, so it
            // sits inside the cabinet tab.
            tabsNavController.openOrdersList()
        }
    }

    override fun openCabinetOrdersTab() {
        // Same pop and CABINET selection as openCabinetOrders, without opening the orders list.
        rootNavController.popBackStack<MainTabsRoute>(inclusive = false)

        launchNavigationCoroutine(tabsNavController) {
            tabsNavController.selectTab(BottomNavigationItem.CABINET)
        }
    }

    override fun openWishlistTabOnly() {
        // Only switches to the wishlist tab after clearing the root stack down to the tab host.
        rootNavController.popBackStack<MainTabsRoute>(inclusive = false)

        launchNavigationCoroutine(tabsNavController) {
            tabsNavController.selectTab(BottomNavigationItem.WISHLIST)
        }
    }

    override fun openSharedWishlist(wishlistToken: String) {
        rootNavController.popBackStack<MainTabsRoute>(inclusive = false)

        // With the ProductListing flag on, the shared wishlist for the token is shown inside the
        // wishlist tab. With it off, only the tab is selected and the token is not used.
        when (featureToggle.getFeatureFlag(FeatureFlag.ProductListing)) {
            true -> {
                val wishlist = WishlistProductListingActivity.Payload.SharedWishlist(wishlistToken)
                launchNavigationCoroutine(tabsNavController) {
                    tabsNavController.selectTab(BottomNavigationItem.WISHLIST)
                    tabsNavController.showSharedWishlist(wishlist)
                }
            }
            false -> {
                launchNavigationCoroutine(tabsNavController) {
                    tabsNavController.selectTab(BottomNavigationItem.WISHLIST)
                }
            }
        }
    }

    override fun openOrderByIndex(orderIndex: Int) {
        // The index is passed as is, with no range check here.
        rootNavController.navigateToOrderByIndex(orderIndex)
    }

    override fun openUrlListing(url: String, listName: AnalyticsListName) {
        // Uses the injected listViewedSource as the analytics source.
        val navController = selectNavController()

        launchNavigationCoroutine(navController) {
            // Opens the URL listing on the controller chosen by selectNavController, with
            // single-top only when that is the root controller.
            ProductListingLauncher.open(
                activity,
                navController,
                ProductListingLauncher.Target.ByUrl(url, listViewedSource),
                true,
                options = navOptions { launchSingleTop = !isOutsideCabinet() },
            )
        }
    }

    override fun openCompanyListing(companyId: Long, externalCompanyId: Int) {
        // The company id becomes a string filter value, so 15 becomes "15". The external id goes
        // into companyTdId, and companyGId is left null.
        openListing(
            filters = ActiveFilters(
                companies = FilterValue.create(companyId.toString(), null),
            ),
            listingType = ListingType.Company(companyGId = null, companyTdId = externalCompanyId)
        )
    }

    override fun exitApp() {
        // Delegates closing to the activity.
        activity.closeApp()
    }

    /**
     * Returns true only when the root check holds and the tabs controller is not on the cabinet
     * screen. For example, root check true with cabinet current gives false. Root check false
     * gives false whatever tab is current.
     */
    fun isOutsideCabinet(): Boolean {
        val rootOpened = rootNavController.isOpenedDestination()
        val tabOpened = tabsNavController.currentDestination.matchesRoute(
            BottomNavigationItem.CABINET.screen::class
        )

        return rootOpened && !tabOpened
    }

    /**
     * Returns the tabs controller when isOutsideCabinet is true and the root controller otherwise.
     * The methods that call it pair it with single-top on root and no single-top on tabs.
     */
    fun selectNavController(): NavController =
        if (isOutsideCabinet()) {
            tabsNavController
        } else {
            rootNavController
        }
}
