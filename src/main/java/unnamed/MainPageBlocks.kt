/*
 * Acts as the main page's MVI view model and hands each intent and action to one of many block
 * delegates, whose interfaces it takes on through Kotlin's `by` delegation. Every dispatch builds
 * a fresh block context from four parts: a message sender, a reader of `currentState`, an effect
 * sender, and `scope`. The delegate extensions write state and effects back through that context.
 * A Load intent starts four horizontal product blocks and then `reloadSubscriptions`. That method
 * runs the full refresh in `handleCartRefresh`, loads the ask-review and cart blocks, and launches
 * the subscription reload in a coroutine.
 */
package unnamed

import kotlin.Unit

import kotlinx.coroutines.launch
import ua.midanor.b2c.util.analytics.AnalyticsWrapper
import ua.midanor.b2c.feature.main.page.analytics.TracingBlockType

/**
 * The parameters kept as private vals are used directly. The block delegate parameters are used
 * only as `by` targets, so calls such as `handleBannerLoad` or `handleCartProducts` forward to
 * those objects.
 */
internal class MainPageBlocks(
    private val featureToggle: FeatureToggle,
    private val localisation: Localisation,
    private val analyticsWrapper: AnalyticsWrapper,
    private val reloadSubscriptionsRepository: ReloadSubscriptionsRepository,
    private val performance: Performance,
    private val onDispose: () -> Unit,
    private val popupService: PopupService,
    private val viewedProductsRepository: LastViewedRepository,
    private val askReviewBlockDelegate: AskReviewBlockDelegate,
    private val userUseCase: UserUseCase,
    welcomeBlockDelegate: WelcomeBlockDelegate,
    bannerBlockDelegate: BannerBlockDelegate,
    cartBlockDelegate: CartBlockDelegate,
    recommendedCategoryBlockDelegate: RecommendedCategoryBlockDelegate,
    unpaidOrderBlockDelegate: UnpaidOrderBlockDelegate,
    satuCustomerProtectionBlockDelegate: SatuCustomerProtectionBlockDelegate,
    viewedHorizontalBlockDelegate: ViewedHorizontalBlockDelegate,
    horizontalProductBlockDelegate: HorizontalProductBlockDelegate,
    cartSimilarProductsBlockDelegate: CartSimilarProductsBlockDelegate,
    cartComplimentaryProductsBlockDelegate: CartComplimentaryProductsBlockDelegate,
    discountsProductsBlockDelegate: DiscountsProductsBlockDelegate,
    lowestPriceProductsBlockDelegate: LowestPriceProductsBlockDelegate,
    askReviewCarouselBlockDelegate: AskReviewCarouselBlockDelegate
) : BaseMviViewModel<MainPageViewState, MainPageAction, MainPageIntent, MainPageEffect, MainPageMessage>(),
    WelcomeBlockDelegate by welcomeBlockDelegate,
    BannerBlockDelegate by bannerBlockDelegate,
    CartBlockDelegate by cartBlockDelegate,
    RecommendedCategoryBlockDelegate by recommendedCategoryBlockDelegate,
    UnpaidOrderBlockDelegate by unpaidOrderBlockDelegate,
    SatuCustomerProtectionBlockDelegate by satuCustomerProtectionBlockDelegate,
    ViewedHorizontalBlockDelegate by viewedHorizontalBlockDelegate,
    CartSimilarProductsBlockDelegate by cartSimilarProductsBlockDelegate,
    CartComplimentaryProductsBlockDelegate by cartComplimentaryProductsBlockDelegate,
    DiscountsProductsBlockDelegate by discountsProductsBlockDelegate,
    HorizontalProductBlockDelegate by horizontalProductBlockDelegate,
    LowestPriceProductsBlockDelegate by lowestPriceProductsBlockDelegate,
    AskReviewCarouselBlockDelegate by askReviewCarouselBlockDelegate {

    // Runs the injected `onDispose` callback before the base class's own `dispose` runs.
    override fun dispose() {
        onDispose.invoke()
        super.dispose()
    }

    // Messages go through `emitState` and effects through `emitEffect`. Both are wrapped as
    // lambdas in every context built below, so delegates never call the base class themselves.
    private fun sendMessage(message: MainPageMessage) = emitState(message)

    private fun sendEffect(effect: MainPageEffect) = emitEffect(effect)

    override fun onIntent(intent: MainPageIntent) {
        handleIntent(intent)
    }

    override fun onAction(action: MainPageAction) {
        handleAction(action)
    }

    private fun handleIntent(intent: MainPageIntent) {
        // A new context is built for each intent. Its `{ currentState }` lambda reads state when
        // it is called, not when the context is created, so a delegate sees any state it has just
        // emitted.
        val blockContext = DefaultBlockContext(
            { sendMessage(it) },
            { currentState },
            { sendEffect(it) },
            scope
        )

        when (intent) {
            is MainPageIntent.WelcomeBlockIntent -> blockContext.handleWelcomeBlockIntent(intent)
            is MainPageIntent.WelcomeIntent -> blockContext.handleWelcomeIntent(intent)
            is MainPageIntent.WelcomeEvent -> blockContext.handleWelcomeEvent(intent)
            is MainPageIntent.WelcomeAction -> blockContext.handleWelcomeAction(intent)
            is MainPageIntent.BannerIntent -> blockContext.handleBannerIntent(intent)
            is MainPageIntent.CartIntent -> blockContext.handleCartIntent(intent)
            is MainPageIntent.Tracking -> blockContext.handleCartTracking(intent)
            is MainPageIntent.Result -> blockContext.handleCartResult(intent)
            is MainPageIntent.HorizontalIntent -> {
                // Horizontal intents need the horizontal context type, and `intent.blockType`
                // chooses which horizontal block handles the inner intent.
                val context = DefaultHorizontalBlockContext(
                    { sendMessage(it) },
                    { currentState },
                    { sendEffect(it) },
                    scope
                )

                context.handleHorizontalIntent(intent.blockType, intent.intent)
            }
            is MainPageIntent.RecommendedCategoryIntent -> blockContext.handleRecommendedCategoryIntent(intent)
            is MainPageIntent.RecommendedCategoryEvent -> blockContext.handleRecommendedCategoryEvent(intent)
            is MainPageIntent.Refresh -> clearViewedProducts()
            is MainPageIntent.ProductRemoved -> handleProductRemoved(blockContext, intent)
            is MainPageIntent.Load -> {
                // Each execute call runs its lambda against one horizontal product block with that
                // block's Load intent. These four run in this order before the subscription reload
                // starts.
                blockContext.executeViewedHorizontalProductBlock {
                    handleViewedHorizontalIntent(ViewedHorizontalIntent.Load)
                }
                blockContext.executeCartSimilarHorizontalProductBlock {
                    handleCartSimilarIntent(CartSimilarIntent.Load)
                }
                blockContext.executeCartComplimentaryHorizontalProductBlock {
                    handleCartComplimentaryIntent(CartComplimentaryIntent.Load)
                }
                blockContext.executeLowestPriceHorizontalProductBlock {
                    handleLowestPriceIntent(LowestPriceIntent.Load)
                }
                reloadSubscriptions(blockContext)
            }
            is MainPageIntent.SatuProtection -> blockContext.handleSatuProtectionIntent(intent)
            is MainPageIntent.UnpaidOrderEvent -> blockContext.handleUnpaidOrderEvent(intent)
            is MainPageIntent.UnpaidOrderAction -> blockContext.handleUnpaidOrderAction(intent)
            is MainPageIntent.UnpaidOrderIntent -> blockContext.handleUnpaidOrderIntent(intent)
        }
    }

    private fun handleAction(action: MainPageAction) {
        // Actions get their own context, built the same way as in `handleIntent`.
        val blockContext = DefaultBlockContext(
            { sendMessage(it) },
            { currentState },
            { sendEffect(it) },
            scope
        )

        when (action) {
            is MainPageAction.Refresh -> handleCartRefresh(blockContext)
            is MainPageAction.Load -> blockContext.handleWelcomeLoad()
            is MainPageAction.Reload -> blockContext.handleWelcomeBlockLoad()
            is MainPageAction.Cart -> {
                // A single Cart action carries data for two blocks, and the cart products are
                // handled before the unpaid order data.
                blockContext.handleCartProducts(action.cartProducts)

                blockContext.handleUnpaidOrderData(action.unpaidOrderData)
            }
            is MainPageAction.AskReviewCarousel -> {
                // The ask-review carousel uses its own context type, built from the same four
                // parts.
                val context = DefaultAskReviewBlockContext(
                    { sendMessage(it) },
                    { currentState },
                    { sendEffect(it) },
                    scope
                )

                context.handleAskReviewCarouselAction(action.action)
            }
            is MainPageAction.Other -> {
                // A horizontal intent reaches one block type, but an Other action is broadcast to
                // every type in the list below.
                val context = DefaultHorizontalBlockContext(
                    { sendMessage(it) },
                    { currentState },
                    { sendEffect(it) },
                    scope
                )

                // The five types are visited in the listed order, and each one gets the same
                // `action.action`.
                for (blockType in listOf<HorizontalBlock.Type>(
                    ViewedHorizontalBlockType,
                    CartSimilarBlockType,
                    CartComplimentaryBlockType,
                    DiscountsBlockType,
                    LowestPriceBlockType
                )) {
                    context.handleHorizontalAction(blockType, action.action)
                }
            }
            is MainPageAction.ViewedHorizontal -> blockContext.executeViewedHorizontalProductBlock {
                // Viewed, cart-similar and cart-complimentary actions each go to exactly one
                // horizontal block.
                handleViewedHorizontalAction(action.action)
            }
            is MainPageAction.CartSimilar -> blockContext.executeCartSimilarHorizontalProductBlock {
                handleCartSimilarAction(action.action)
            }
            is MainPageAction.CartComplimentary -> blockContext.executeCartComplimentaryHorizontalProductBlock {
                handleCartComplimentaryAction(action.action)
            }
        }
    }

    private fun handleProductRemoved(
        context: DefaultBlockContext,
        intent: MainPageIntent.ProductRemoved
    ) {
        // Finds the first block whose id matches `intent.id`. If none matches, the method returns
        // early without any effect, message or tracking.
        val blocks = currentState.blocks
        val (horizontalBlock: CartItem, position: Int) = blocks
            .indexOfFirstOrNull { horizontalItem -> horizontalItem.id == intent.id }
            ?.let { index -> blocks.getOrNull(index)?.let { it to index } }
            ?: return

        // At most one block follows the affected one
        if (currentState.blocks.lastIndex - position <= 1) {
            // With five blocks (`lastIndex` 4), a match at position 3 or 4 reaches here because 4
            // - 3 = 1 and 4 - 4 = 0. Position 2 does not, because 4 - 2 = 2.
            context.sendEffect(MainPageEffect.Empty)
            context.sendMessage(MainPageMessage.Scroll(ScrollTarget.NEXT))
        }

        // Only two block kinds trigger follow-up work. Analytics items get a block-view event,
        // unpaid order blocks go back to their delegate, and every other kind is ignored.
        when (horizontalBlock) {
            is AnalyticsEvent.Item -> analyticsWrapper.trackBlockView(horizontalBlock)
            is UnpaidOrderBlock -> context.handleUnpaidOrderBlock(horizontalBlock)
        }
    }

    private fun handleCartRefresh(blockContext: DefaultBlockContext) {
        // The trace is named "main_page" and receives the names of every `TracingBlockType` value.
        // It is started before any block load, so the loads below fall inside it.
        val trace = performance.newTrace("main_page", TracingBlockType.values().map { it.name })
        trace.start()
        // Authorization status is stored as the string "true" or "false".
        trace.addAttribute(
            TraceAttribute.Value("is_user_authorized", userUseCase.currentUser().isAuthorized.toString())
        )

        // The localisation is sent as a message before any block starts loading.
        blockContext.sendMessage(MainPageMessage.Localised(TextSource.Kind.DEFAULT, localisation))

        // Banner, recommended category and protection blocks load on every refresh, with no
        // feature check.
        blockContext.handleBannerLoad()
        blockContext.handleRecommendedCategoryLoad()
        blockContext.handleSatuProtectionLoad()

        val context = DefaultAskReviewBlockContext(
            { sendMessage(it) },
            { currentState },
            { sendEffect(it) },
            scope
        )
        // The ask-review carousel also loads on every refresh, through the ask-review context.
        context.handleAskReviewCarouselLoad()

        // The discounts and lowest-price blocks load only when their feature toggles are enabled.
        // Otherwise they get no load call here.
        if (featureToggle.isEnabled(DiscountsFeature)) {
            blockContext.handleDiscountsLoad()
        }

        if (featureToggle.isEnabled(LowestPriceFeature)) {
            blockContext.handleLowestPriceLoad()
        }
    }

    private fun reloadSubscriptions(blockContext: DefaultBlockContext) {
        // Runs the whole refresh first, so every block covered by `handleCartRefresh` reloads
        // along with the subscriptions.
        handleCartRefresh(blockContext)
        // Calls the injected ask-review delegate directly, not through a block context.
        askReviewBlockDelegate.handleAction(AskReviewAction.Load)
        blockContext.handleCartLoad()

        // The repository reload runs in the context's scope, so this method returns before the
        // reload finishes.
        blockContext.scope.launch {
            reloadSubscriptionsRepository.reload()
        }
    }

    private fun clearViewedProducts() {
        // The refresh popup appears only when the repository holds at least one viewed product.
        if (viewedProductsRepository.getViewedProducts().isNotEmpty()) {
            popupService.show(RefreshSignal())
        }

        // The refresh is tracked every time, whether or not the popup was shown.
        analyticsWrapper.trackRefresh()
    }
}
