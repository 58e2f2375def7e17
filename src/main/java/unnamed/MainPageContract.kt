package unnamed

import kotlinx.coroutines.CoroutineScope
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName

/** One block of the main page (its list of blocks: MainPageViewState.blocks); id tells it apart. */
interface CartItem {
    val id: Any
}

/** The product rows of the main page; Type tells the rows apart. */
interface HorizontalBlock : CartItem {
    interface Type
}

object ViewedHorizontalBlockType : HorizontalBlock.Type
object CartSimilarBlockType : HorizontalBlock.Type
object CartComplimentaryBlockType : HorizontalBlock.Type
object DiscountsBlockType : HorizontalBlock.Type
object LowestPriceBlockType : HorizontalBlock.Type

/** The feature toggles of the discounts and lowest-price rows. */
object DiscountsFeature
object LowestPriceFeature

/** A block whose showing analytics records (AnalyticsWrapper.trackBlockView). */
interface AnalyticsEvent {
    interface Item : CartItem {
        val analyticsName: String
    }
}

/** The block of the user's unpaid order. */
data class UnpaidOrderBlock(override val id: Any, val orderId: Long) : CartItem

/** The recommended categories block. */
data class RecommendedCategoriesBlock(val categories: List<CABCategoryListing>) : AnalyticsEvent.Item {
    override val id: Any get() = "recommended_categories"
    override val analyticsName: String get() = "recommended_categories"
}

/** The block of the products the user viewed last. */
data class ViewedProductsBlock(val products: List<ViewedProduct>) : AnalyticsEvent.Item {
    override val id: Any get() = "viewed_products"
    override val analyticsName: String get() = "viewed_products"
}

data class ViewedProduct(val id: Long, val name: String)

/** A row of products from the backend (the lowest prices, the ones like the cart's): its type names it. */
data class ProductRowBlock(val type: HorizontalBlock.Type, val listName: AnalyticsListName, val products: List<CoreProductFragment>) :
    HorizontalBlock, AnalyticsEvent.Item {
    override val id: Any get() = type
    override val analyticsName: String get() = listName.name.lowercase()
}

/** Where the page's texts come from. */
object TextSource {
    enum class Kind { DEFAULT }
}

enum class ScrollTarget { NEXT }

/** The popup that offers to clear the viewed products. */
class RefreshSignal : PopupRequest

sealed interface ViewedHorizontalIntent {
    data object Load : ViewedHorizontalIntent
}

sealed interface CartSimilarIntent {
    data object Load : CartSimilarIntent
}

sealed interface CartComplimentaryIntent {
    data object Load : CartComplimentaryIntent
}

sealed interface LowestPriceIntent {
    data object Load : LowestPriceIntent
}

sealed interface AskReviewAction {
    data object Load : AskReviewAction
}

/** What the main page's screen sends. */
sealed interface MainPageIntent {
    data object Load : MainPageIntent
    data object Refresh : MainPageIntent
    data class ProductRemoved(val id: Any) : MainPageIntent
    data object WelcomeBlockIntent : MainPageIntent
    data object WelcomeIntent : MainPageIntent
    data object WelcomeEvent : MainPageIntent
    data object WelcomeAction : MainPageIntent
    data class BannerIntent(val bannerId: Any) : MainPageIntent
    data object CartIntent : MainPageIntent
    data object Tracking : MainPageIntent
    data object Result : MainPageIntent
    data class HorizontalIntent(val blockType: HorizontalBlock.Type, val intent: Any) : MainPageIntent
    data class RecommendedCategoryIntent(val category: CABCategoryListing) : MainPageIntent
    data object RecommendedCategoryEvent : MainPageIntent
    data object SatuProtection : MainPageIntent
    data object UnpaidOrderEvent : MainPageIntent
    data object UnpaidOrderAction : MainPageIntent
    data class UnpaidOrderIntent(val orderId: Long) : MainPageIntent
}

/** What the program sends the main page (its bootstrapper, the cart, the rows). */
sealed interface MainPageAction {
    data object Refresh : MainPageAction
    data object Load : MainPageAction
    data object Reload : MainPageAction
    data class Cart(val cartProducts: List<Long>, val unpaidOrderData: UnpaidOrderBlock?) : MainPageAction
    data class AskReviewCarousel(val action: AskReviewAction) : MainPageAction
    data class Other(val action: Any) : MainPageAction
    data class ViewedHorizontal(val action: Any) : MainPageAction
    data class CartSimilar(val action: Any) : MainPageAction
    data class CartComplimentary(val action: Any) : MainPageAction
}

/** The main page's state changes, folded by MainPageStore's reducer. */
sealed interface MainPageMessage {
    data class Scroll(val target: ScrollTarget) : MainPageMessage
    data class Localised(val kind: TextSource.Kind, val localisation: Localisation) : MainPageMessage
    /** The block's new content: it replaces the block of the same id, or comes last. */
    data class BlockLoaded(val block: CartItem) : MainPageMessage
    data class BlockRemoved(val id: Any) : MainPageMessage
    /** A block's load failed: the page shows its error with a retry. */
    data object LoadFailed : MainPageMessage
}

sealed interface MainPageEffect {
    data object Empty : MainPageEffect
    data class OpenCategory(val category: CABCategoryListing) : MainPageEffect
    data class OpenOrder(val orderId: Long) : MainPageEffect
    data class OpenProduct(val productId: Long) : MainPageEffect
}

/** What a block's delegate works with: the page's state now, where its messages and effects go, its scope. */
open class DefaultBlockContext(
    val sendMessage: (MainPageMessage) -> Unit,
    val state: () -> MainPageViewState,
    val sendEffect: (MainPageEffect) -> Unit,
    val scope: CoroutineScope,
)

class DefaultHorizontalBlockContext(
    sendMessage: (MainPageMessage) -> Unit,
    state: () -> MainPageViewState,
    sendEffect: (MainPageEffect) -> Unit,
    scope: CoroutineScope,
) : DefaultBlockContext(sendMessage, state, sendEffect, scope)

class DefaultAskReviewBlockContext(
    sendMessage: (MainPageMessage) -> Unit,
    state: () -> MainPageViewState,
    sendEffect: (MainPageEffect) -> Unit,
    scope: CoroutineScope,
) : DefaultBlockContext(sendMessage, state, sendEffect, scope)
