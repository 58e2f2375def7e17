package unnamed

import ua.midanor.b2c.core.filters.models.domain.model.ActiveFilters
import ua.midanor.b2c.core.filters.models.domain.model.ListingType
import ua.midanor.b2c.core.utils.project.config.SmartCategory
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource
import ua.midanor.b2c.library.analytics.source.ProductFeedbackSource
import ua.midanor.b2c.ui.main.MainActivityContext

/**
 * Opens the app's screens for routes that come from links, pushes and other screens. The main
 * screen's navigator (AppNavigator3) implements it.
 */
interface NavigationRouter : Router {
    fun openListing(filters: ActiveFilters, listingType: ListingType)
    fun openHome()
    override fun openOrderDetails(id: Long, source: OrderDetailsSource)
    fun openOrderDetailsWithoutTabs(id: Long, source: OrderDetailsSource)
    fun openCartList(source: CartPagePromEvent.Source)
    fun openUserReviews()
    fun openProfileReviewCompany()
    fun openProductDetails(modelId: String)
    fun openWebView(url: String, customBackNavigation: Boolean)
    fun openCustomPage(pageId: Int)
    fun openProductListingWithParams(id: Long, title: String?, additionalParams: Map<String, String>)
    fun openPasswordRecovery(authCode: String)
    fun openMegaMenu()
    fun openMainTabWithCategory()
    fun openMainTabWithContext(context: MainActivityContext)
    fun openSellerProfile(id: Long)
    fun openSellerOrders(id: Long)
    fun openCompanyScreen(companyId: Int, fromPushNotification: Boolean)
    fun openCompanyById(companyId: Long)
    fun openCompanyReviewForm(companyId: Int, orderId: Long?, feedbackSource: FeedbackSource)
    fun openCompanyReviewOrAuth(companyId: Int, orderId: Long?, feedbackSource: FeedbackSource)
    fun openProductReviewForm(productId: Long, feedbackSource: ProductFeedbackSource)
    fun openProductReviewTyp(productId: Long)
    fun openProfile()
    fun startFirstLogin(token: String, rawDeeplink: String)
    fun openExternalLink(rawDeeplink: String?)
    fun openChatRoom(roomIdent: String, source: ChatPageEventSource)
    fun openChatRoomByFlag(roomIdent: String, fromPushNotification: Boolean)
    fun openNotificationCenterChat()
    fun openChatSupport(rawDeeplink: String)
    fun openProductListingByIds(productIds: List<String>)
    fun openViewedProducts()
    fun openForYouFeed()
    fun openWishlistItem(productId: Long)
    fun openSubscriptionManagement(url: String)
    fun openSmartCategory(categoryUrl: String, fromPushNotification: Boolean, alias: SmartCategory.Alias?)
    fun openCabinetOrders()
    fun openCabinetOrdersTab()
    fun openWishlistTabOnly()
    fun openSharedWishlist(wishlistToken: String)
    fun openOrderByIndex(orderIndex: Int)
    fun openUrlListing(url: String, listName: AnalyticsListName)
    fun openCompanyListing(companyId: Long, externalCompanyId: Int)
    fun exitApp()

    // The routes' names for the screens above (Router)
    override fun openMainPage() = openHome()

    /** An order push for feedback opens the order's page, where its review is left. */
    override fun openOrderFeedback(orderId: Long, source: OrderDetailsSource) = openOrderDetails(orderId, source)

    override fun openChat(roomIdent: String, source: ChatPageEventSource) = openChatRoom(roomIdent, source)

    override fun openChatList() = openNotificationCenterChat()

    override fun openProductListing(productIds: List<Long>) = openProductListingByIds(productIds.map(Long::toString))

    /** A company link with a category: the company's listing in that category (the category filter). */
    fun openCompanyCategory(categoryId: Long, companyId: Int) = openListing(
        ActiveFilters(emptyList<Any>(), emptyList<Any>(), CategoryFilterFactory.instance.create(categoryId.toString(), null), null, null, null),
        ListingType.Company(companyTdId = companyId),
    )
}
