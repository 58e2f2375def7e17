package unnamed

import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ua.midanor.b2c.core.horizontal.product.block.mvi.ProductEvent
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName

/*
 * The main page's blocks: each delegate handles its block's intents, actions and loads for
 * MainPageBlocks, in the block context that MainPageBlocks hands it.
 */

interface WelcomeBlockDelegate {
    fun DefaultBlockContext.handleWelcomeBlockIntent(intent: MainPageIntent.WelcomeBlockIntent)
    fun DefaultBlockContext.handleWelcomeIntent(intent: MainPageIntent.WelcomeIntent)
    fun DefaultBlockContext.handleWelcomeEvent(intent: MainPageIntent.WelcomeEvent)
    fun DefaultBlockContext.handleWelcomeAction(intent: MainPageIntent.WelcomeAction)
    fun DefaultBlockContext.handleWelcomeLoad()
    fun DefaultBlockContext.handleWelcomeBlockLoad()
}

interface BannerBlockDelegate {
    fun DefaultBlockContext.handleBannerIntent(intent: MainPageIntent.BannerIntent)
    fun DefaultBlockContext.handleBannerLoad()
}

interface CartBlockDelegate {
    fun DefaultBlockContext.handleCartIntent(intent: MainPageIntent.CartIntent)
    fun DefaultBlockContext.handleCartTracking(intent: MainPageIntent.Tracking)
    fun DefaultBlockContext.handleCartResult(intent: MainPageIntent.Result)
    fun DefaultBlockContext.handleCartLoad()
    fun DefaultBlockContext.handleCartProducts(cartProducts: List<Long>)
}

interface RecommendedCategoryBlockDelegate {
    fun DefaultBlockContext.handleRecommendedCategoryIntent(intent: MainPageIntent.RecommendedCategoryIntent)
    fun DefaultBlockContext.handleRecommendedCategoryEvent(intent: MainPageIntent.RecommendedCategoryEvent)
    fun DefaultBlockContext.handleRecommendedCategoryLoad()
}

interface UnpaidOrderBlockDelegate {
    fun DefaultBlockContext.handleUnpaidOrderEvent(intent: MainPageIntent.UnpaidOrderEvent)
    fun DefaultBlockContext.handleUnpaidOrderAction(intent: MainPageIntent.UnpaidOrderAction)
    fun DefaultBlockContext.handleUnpaidOrderIntent(intent: MainPageIntent.UnpaidOrderIntent)
    fun DefaultBlockContext.handleUnpaidOrderData(unpaidOrderData: UnpaidOrderBlock?)
    fun DefaultBlockContext.handleUnpaidOrderBlock(block: UnpaidOrderBlock)
}

interface SatuCustomerProtectionBlockDelegate {
    fun DefaultBlockContext.handleSatuProtectionIntent(intent: MainPageIntent.SatuProtection)
    fun DefaultBlockContext.handleSatuProtectionLoad()
}

interface CartSimilarProductsBlockDelegate {
    fun DefaultBlockContext.executeCartSimilarHorizontalProductBlock(block: DefaultBlockContext.() -> Unit)
    fun DefaultBlockContext.handleCartSimilarIntent(intent: CartSimilarIntent)
    fun DefaultBlockContext.handleCartSimilarAction(action: Any)
}

interface CartComplimentaryProductsBlockDelegate {
    fun DefaultBlockContext.executeCartComplimentaryHorizontalProductBlock(block: DefaultBlockContext.() -> Unit)
    fun DefaultBlockContext.handleCartComplimentaryIntent(intent: CartComplimentaryIntent)
    fun DefaultBlockContext.handleCartComplimentaryAction(action: Any)
}

interface DiscountsProductsBlockDelegate {
    fun DefaultBlockContext.handleDiscountsLoad()
}

interface LowestPriceProductsBlockDelegate {
    fun DefaultBlockContext.executeLowestPriceHorizontalProductBlock(block: DefaultBlockContext.() -> Unit)
    fun DefaultBlockContext.handleLowestPriceIntent(intent: LowestPriceIntent)
    fun DefaultBlockContext.handleLowestPriceLoad()
}

interface AskReviewCarouselBlockDelegate {
    fun DefaultAskReviewBlockContext.handleAskReviewCarouselAction(action: AskReviewAction)
    fun DefaultAskReviewBlockContext.handleAskReviewCarouselLoad()
}

/**
 * The main page's blocks as this program has them: the recommended categories come from the
 * catalog (RecommendedCategoriesSource), the viewed products from LastViewedRepository (less the
 * cart's products, each named by the catalog's GraphQL: VisitedQuery), the lowest-price products
 * (GetLowestPriceProductsQuery) and the products like the cart's first one (RecommendedBlockQuery)
 * from the catalog's GraphQL; the user's unpaid order comes with the cart's products (MainPageAction.Cart,
 * UnpaidOrderBlockInteractor); the ask-review carousel is AskProductReviewCarousel's. The welcome, banner,
 * customer protection, complementary and discounts blocks have no data source in this program: their
 * loads add no block, and their intents have no block to act on.
 */
class MainPageBlockDelegates(
    private val recommendedCategoriesSource: RecommendedCategoriesSource,
    private val lastViewedRepository: LastViewedRepository,
    private val graphNetworkClient: GraphNetworkClient,
    private val rows: CartHorizontalBlocks = CartHorizontalBlocks(),
) : WelcomeBlockDelegate, BannerBlockDelegate, CartBlockDelegate, RecommendedCategoryBlockDelegate,
    UnpaidOrderBlockDelegate, SatuCustomerProtectionBlockDelegate, CartSimilarProductsBlockDelegate,
    CartComplimentaryProductsBlockDelegate, DiscountsProductsBlockDelegate, LowestPriceProductsBlockDelegate,
    ViewedHorizontalBlockDelegate by rows, HorizontalProductBlockDelegate by rows {

    private var cartProductIds = emptySet<Long>()
    private var viewedLoad: Job? = null
    private var similarLoad: Job? = null

    override fun DefaultBlockContext.handleRecommendedCategoryLoad() {
        scope.launch {
            when (val result = recommendedCategoriesSource.fetchRecommendedCategories(null)) {
                is NetworkResult.Success -> sendMessage(MainPageMessage.BlockLoaded(RecommendedCategoriesBlock(result.data)))
                is NetworkResult.Failure -> sendMessage(MainPageMessage.LoadFailed)
            }
        }
    }

    override fun DefaultBlockContext.handleRecommendedCategoryIntent(intent: MainPageIntent.RecommendedCategoryIntent) {
        sendEffect(MainPageEffect.OpenCategory(intent.category))
    }

    override fun DefaultBlockContext.handleRecommendedCategoryEvent(intent: MainPageIntent.RecommendedCategoryEvent) =
        handleRecommendedCategoryLoad()

    /** A row's work runs in the page's context (the row's own execute wraps nothing more here). */
    override fun DefaultBlockContext.executeViewedHorizontalProductBlock(block: DefaultBlockContext.() -> Unit) = block()

    /** The viewed products less the cart's (VisitedQuery); a newer load takes the place of one still running. */
    override fun DefaultBlockContext.handleViewedHorizontalIntent(intent: ViewedHorizontalIntent) {
        val ids = lastViewedRepository.getViewedIds() - cartProductIds
        viewedLoad?.cancel()
        viewedLoad = scope.launch {
            val result = graphNetworkClient.query(VisitedQuery(ids))
            if (result !is NetworkResult.Success) { sendMessage(MainPageMessage.LoadFailed); return@launch }
            val visited = result.data?.visited.orEmpty()
            val products = visited.mapNotNull { it.coreProductItemFragment.product?.let { product -> ViewedProduct(product.id, product.name) } }
            if (products.isEmpty()) sendMessage(MainPageMessage.BlockRemoved(ViewedProductsBlock(products).id))
            else sendMessage(MainPageMessage.BlockLoaded(ViewedProductsBlock(products)))
        }
    }

    /** An action of the row (the viewed products changed): the row shows them again. */
    override fun DefaultBlockContext.handleViewedHorizontalAction(action: Any) =
        handleViewedHorizontalIntent(ViewedHorizontalIntent.Load)

    /** A product tapped in a row opens its card; another intent of a row loads the row again. */
    override fun DefaultHorizontalBlockContext.handleHorizontalIntent(type: HorizontalBlock.Type, intent: Any) {
        if (intent is ProductEvent.ProductClicked) return sendEffect(MainPageEffect.OpenProduct(intent.id))
        if (type == ViewedHorizontalBlockType) handleViewedHorizontalIntent(ViewedHorizontalIntent.Load)
        if (type == CartSimilarBlockType) handleCartSimilarIntent(CartSimilarIntent.Load)
        if (type == LowestPriceBlockType) handleLowestPriceIntent(LowestPriceIntent.Load)
    }

    override fun DefaultHorizontalBlockContext.handleHorizontalAction(type: HorizontalBlock.Type, action: Any) {
        if (type == ViewedHorizontalBlockType) handleViewedHorizontalAction(action)
        if (type == CartSimilarBlockType) handleCartSimilarAction(action)
    }

    /** The products at the lowest prices (the query's first page). */
    override fun DefaultBlockContext.handleLowestPriceIntent(intent: LowestPriceIntent) = handleLowestPriceLoad()

    override fun DefaultBlockContext.handleLowestPriceLoad() {
        scope.launch {
            val result = graphNetworkClient.query(GetLowestPriceProductsQuery(Optional.Absent, Optional.Absent))
            if (result is NetworkResult.Success) showRow(
                LowestPriceBlockType, AnalyticsListName.LOWEST_PRICE_PRODUCTS,
                result.data.bestPriceBlock.products.map { (it as GetLowestPriceProductsQuery.Product).coreProductItemFragment },
            )
        }
    }

    /** The products like the cart's first one (and the viewed ones); an empty cart has no row. A newer load takes the place of one still running. */
    override fun DefaultBlockContext.handleCartSimilarIntent(intent: CartSimilarIntent) {
        similarLoad?.cancel()
        val productId = cartProductIds.firstOrNull() ?: return sendMessage(MainPageMessage.BlockRemoved(CartSimilarBlockType))
        similarLoad = scope.launch {
            val result = graphNetworkClient.query(RecommendedBlockQuery(productId, CART_SIMILAR_QUANTITY, lastViewedRepository.viewedProducts()))
            if (result is NetworkResult.Success) showRow(
                CartSimilarBlockType, AnalyticsListName.CART_SIMILAR_PRODUCTS,
                result.data.recommended.map { (it as RecommendedBlockQuery.Recommended).coreProductItemFragment },
            )
        }
    }

    /** An action of the row (the cart changed): the row loads again. */
    override fun DefaultBlockContext.handleCartSimilarAction(action: Any) = handleCartSimilarIntent(CartSimilarIntent.Load)

    private fun DefaultBlockContext.showRow(type: HorizontalBlock.Type, listName: AnalyticsListName, items: List<CoreProductItemFragment>) {
        val products = items.mapNotNull { it.product }
        if (products.isEmpty()) sendMessage(MainPageMessage.BlockRemoved(type))
        else sendMessage(MainPageMessage.BlockLoaded(ProductRowBlock(type, listName, products)))
    }

    override fun DefaultBlockContext.handleCartProducts(cartProducts: List<Long>) {
        // the viewed products row leaves out what is in the cart
        cartProductIds = cartProducts.toSet()
        handleViewedHorizontalIntent(ViewedHorizontalIntent.Load)
        handleCartSimilarIntent(CartSimilarIntent.Load)
    }

    override fun DefaultBlockContext.handleUnpaidOrderData(unpaidOrderData: UnpaidOrderBlock?) {
        if (unpaidOrderData != null) sendMessage(MainPageMessage.BlockLoaded(unpaidOrderData))
        else sendMessage(MainPageMessage.BlockRemoved(UNPAID_ORDER_BLOCK_ID))
    }

    override fun DefaultBlockContext.handleUnpaidOrderBlock(block: UnpaidOrderBlock) {
        sendMessage(MainPageMessage.BlockRemoved(block.id))
    }

    override fun DefaultBlockContext.handleUnpaidOrderIntent(intent: MainPageIntent.UnpaidOrderIntent) {
        sendEffect(MainPageEffect.OpenOrder(intent.orderId))
    }

    override fun DefaultBlockContext.executeCartSimilarHorizontalProductBlock(block: DefaultBlockContext.() -> Unit) = block()
    override fun DefaultBlockContext.executeCartComplimentaryHorizontalProductBlock(block: DefaultBlockContext.() -> Unit) = block()
    override fun DefaultBlockContext.executeLowestPriceHorizontalProductBlock(block: DefaultBlockContext.() -> Unit) = block()

    // The blocks with no data source in this program (see above).
    override fun DefaultBlockContext.handleWelcomeBlockIntent(intent: MainPageIntent.WelcomeBlockIntent) = Unit
    override fun DefaultBlockContext.handleWelcomeIntent(intent: MainPageIntent.WelcomeIntent) = Unit
    override fun DefaultBlockContext.handleWelcomeEvent(intent: MainPageIntent.WelcomeEvent) = Unit
    override fun DefaultBlockContext.handleWelcomeAction(intent: MainPageIntent.WelcomeAction) = Unit
    override fun DefaultBlockContext.handleWelcomeLoad() = Unit
    override fun DefaultBlockContext.handleWelcomeBlockLoad() = Unit
    override fun DefaultBlockContext.handleBannerIntent(intent: MainPageIntent.BannerIntent) = Unit
    override fun DefaultBlockContext.handleBannerLoad() = Unit
    override fun DefaultBlockContext.handleCartIntent(intent: MainPageIntent.CartIntent) = Unit
    override fun DefaultBlockContext.handleCartTracking(intent: MainPageIntent.Tracking) = Unit
    override fun DefaultBlockContext.handleCartResult(intent: MainPageIntent.Result) = Unit
    override fun DefaultBlockContext.handleCartLoad() = Unit
    override fun DefaultBlockContext.handleUnpaidOrderEvent(intent: MainPageIntent.UnpaidOrderEvent) = Unit
    override fun DefaultBlockContext.handleUnpaidOrderAction(intent: MainPageIntent.UnpaidOrderAction) = Unit
    override fun DefaultBlockContext.handleSatuProtectionIntent(intent: MainPageIntent.SatuProtection) = Unit
    override fun DefaultBlockContext.handleSatuProtectionLoad() = Unit
    override fun DefaultBlockContext.handleCartComplimentaryIntent(intent: CartComplimentaryIntent) = Unit
    override fun DefaultBlockContext.handleCartComplimentaryAction(action: Any) = Unit
    override fun DefaultBlockContext.handleDiscountsLoad() = Unit
}

/** How many products the row like the cart's asks for. */
private const val CART_SIMILAR_QUANTITY = 10
