package unnamed

import ua.midanor.b2c.BuildConfig
import ua.midanor.b2c.feature.cabinet.cabinetDetails.domain.model.ItemType
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent
import ua.midanor.b2c.library.analytics.event.param.AuthSource
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.library.analytics.event.param.WebViewSource

/** What the cabinet screen sends to [AccountMenuViewModel]. */
sealed interface AccountMenuIntent {
    data object ScreenShown : AccountMenuIntent
    data object SettingsClicked : AccountMenuIntent
    data object NotificationCenterClicked : AccountMenuIntent
    data class ItemClicked(val type: ItemType) : AccountMenuIntent
}

/** What the program sends to [AccountMenuViewModel]: loaded content, counter updates, refreshes. */
sealed interface AccountMenuAction {
    data class ContentLoaded(val content: AccountMenuContent, val config: ApplicationConfig) : AccountMenuAction
    /** The unread notifications counter changed. */
    data class Updated(val value: Int) : AccountMenuAction
    data class Refreshed(val trigger: RefreshTrigger) : AccountMenuAction
}

/** One-shot effects of the cabinet menu, handled by the screen. */
sealed interface AccountMenuEffect {
    data object OpenSettings : AccountMenuEffect
    data object OpenProfile : AccountMenuEffect
    data object OpenDiscounts : AccountMenuEffect
    data object OpenOrdersHistory : AccountMenuEffect
    data object OpenOrderTracking : AccountMenuEffect
    data object OpenWallet : AccountMenuEffect
    data object OpenReviews : AccountMenuEffect
    data object OpenSupportChat : AccountMenuEffect
    data object OpenChats : AccountMenuEffect
    data object OpenBuyerInformation : AccountMenuEffect
    data object OpenCreateStore : AccountMenuEffect
    data class OpenAuth(val source: AuthSource) : AccountMenuEffect
    data class OpenSubscriptions(val source: WebViewSource) : AccountMenuEffect
    data class OpenNotificationCenter(val source: NotificationCenterPromEvent.NotificationCenterSource) : AccountMenuEffect
    data class OpenNewNotificationCenter(val source: NotificationCenterPromEvent.NotificationCenterSource) : AccountMenuEffect
    data class OpenViewedProducts(val source: ListViewedSource) : AccountMenuEffect
    data class OpenAutoInsurance(val source: ListViewedSource) : AccountMenuEffect
    data class OpenContactUs(val url: String) : AccountMenuEffect
    data class ShowMessage(val message: String) : AccountMenuEffect
    data class ShowSignedOutDialog(val title: String, val message: String) : AccountMenuEffect
    /** Asks an anonymous user to sign in first; [onAuthorized] repeats the authorized path. */
    data class ShowAuthOverlay(
        val title: String,
        val subtitle: String,
        val source: AuthSource,
        val onAuthorized: () -> Unit,
    ) : AccountMenuEffect
}

/** The state changes that [AccountMenuViewModel] reduces. */
sealed interface AccountMenuMessage {
    data class SetBlocks(val blocks: List<CabinetBlock>) : AccountMenuMessage
    data class SetHeader(val header: AccountMenuHeader) : AccountMenuMessage
    data class SetValue(val value: Int) : AccountMenuMessage
}

data class AccountMenuState(
    val blocks: List<CabinetBlock> = emptyList(),
    val header: AccountMenuHeader = AccountMenuHeader.Anonymous,
    val notificationsCount: Int = 0,
    /** The app's version, which the menu's footer shows. */
    val appVersion: String = BuildConfig.VERSION_NAME,
) {
    val isAuthorized: Boolean get() = header is AccountMenuHeader.Authorized

    fun reduce(message: AccountMenuMessage): AccountMenuState = when (message) {
        is AccountMenuMessage.SetBlocks -> copy(blocks = message.blocks)
        is AccountMenuMessage.SetHeader -> copy(header = message.header)
        is AccountMenuMessage.SetValue -> copy(notificationsCount = message.value)
    }
}

/** The top of the cabinet: the signed-in user's name, or the offer to sign in. */
sealed interface AccountMenuHeader {
    data object Anonymous : AccountMenuHeader
    data class Authorized(val name: String) : AccountMenuHeader
}

/** What the cabinet menu is built from. */
data class AccountMenuContent(val header: AccountMenuHeader)

/** A group of menu entries shown together. */
data class CabinetBlock(val id: Int, val items: List<ItemType>)

/** Builds the menu's blocks: the user's own entries first, then the shop's. */
class CabinetBlocksHelper {
    fun createBlocks(content: AccountMenuContent, config: ApplicationConfig): List<CabinetBlock> {
        val authorized = content.header is AccountMenuHeader.Authorized
        val head = if (authorized) ItemType.MY_PROFILE else ItemType.ANONYMOUS
        val own = if (authorized) {
            listOf(
                ItemType.ORDERS_HISTORY, ItemType.ORDER_TRACKING, ItemType.MERCHANT_CHATS,
                ItemType.VIEWED_PRODUCTS, ItemType.REVIEWS, ItemType.WALLET,
                ItemType.DISCOUNTS_AND_BONUSES, ItemType.SUBSCRIPTIONS, ItemType.AUTO_INSURANCE,
            )
        } else {
            listOf(ItemType.ORDER_TRACKING, ItemType.VIEWED_PRODUCTS, ItemType.SUBSCRIPTIONS, ItemType.AUTO_INSURANCE)
        }
        val shop = listOf(ItemType.PROM_SUPPORT, ItemType.CONTACT_US, ItemType.BUYER_INFORMATION, ItemType.CREATE_STORE)
        return listOf(CabinetBlock(0, listOf(head)), CabinetBlock(1, own), CabinetBlock(2, shop))
    }
}

/** The analytics events of the cabinet menu. */
object CabinetScreenShownEvent
object DiscountsOpenedEvent
object OrderTrackingOpenedEvent
object WalletOpenedEvent
object ReviewsOpenedEvent
object ViewedProductsOpenedEvent
object AutoInsuranceOpenedEvent
