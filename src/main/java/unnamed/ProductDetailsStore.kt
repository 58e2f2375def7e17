/*
 * Runs the product details screen as an MVI view model: actions and intents arrive through
 * onAction and onIntent, each gets a fresh IntentContext over this store's state, send and
 * publish, and is dispatched to a private handler or to one of the interface delegates. The Start
 * action triggers load, which sets the loading flag, publishes the block order and skeletons, then
 * fetches either the product or, for a model payload, the product id followed by a reload. After a
 * product arrives it is stored, mapped to blocks and a top bar, and the lazily loaded blocks are
 * reset to non-loading placeholders. Those blocks are fetched only when the screen reports visible
 * blocks after loading ends, and each flips its placeholder to loading before launching so
 * repeated visibility reports do not start duplicate requests. Load failures go through
 * handleError to navigation or a fullscreen error, and the remaining actions keep favorite and
 * basket status in sync with the loaded product.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import ua.midanor.b2c.core.company.domain.model.ContactMerchantButton
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.core.product.domain.model.CoreProduct
import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct
import ua.midanor.b2c.feature.product.details.domain.analytics.PerformanceTracer
import ua.midanor.b2c.feature.product.details.domain.model.FullscreenError
import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType
import ua.midanor.b2c.feature.product.details.domain.model.block.CompanyInfoBlock
import ua.midanor.b2c.feature.product.details.domain.model.block.CompanyTopGroupsBlock
import ua.midanor.b2c.feature.product.details.domain.model.block.CrossSellBlock
import ua.midanor.b2c.feature.product.details.domain.model.block.DisabledProductWarningBlock
import ua.midanor.b2c.feature.product.details.domain.model.block.ProductDetailsBlock
import ua.midanor.b2c.feature.product.details.domain.model.block.ProductRecommendationsBlock
import ua.midanor.b2c.feature.product.details.domain.model.block.RecentlyViewedBlock
import ua.midanor.b2c.feature.product.details.domain.model.block.SimilarProductsBlock
import ua.midanor.b2c.feature.product.details.domain.model.exception.ProductDeletedException
import ua.midanor.b2c.feature.product.details.domain.model.exception.ProhibitedProductException
import ua.midanor.b2c.feature.product.details.domain.model.exception.UnknownModelException
import ua.midanor.b2c.feature.product.details.domain.model.exception.UnknownProductException
import ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsAnalyticsPayload
import ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsModulePayload
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName

/**
 * The delegate interfaces are implemented by delegation, so calls such as onTopBarIntent or
 * loadCompanyReviews on the intent context resolve to the injected delegate objects. The three
 * BlockUseCase parameters share one type, so passing them in a different order would route
 * accessory, company related and recommended requests to the wrong use case without a compile
 * error.
 */
class ProductDetailsStore(
    private val logger: Logger,

    private val analytics: ProductAnalyticsTracker,
    private val performanceTracer: PerformanceTracer,
    private val featureToggle: FeatureToggle2,

    private val uniqueIdListGenerator: UniqueIdListGenerator,
    private val productDetailsRepository: ProductDetailsRepository,
    private val getAccessoryBlockUseCase: BlockUseCase,
    private val getCompanyRelatedBlockUseCase: BlockUseCase,
    private val getRecommendedBlockUseCase: BlockUseCase,
    private val topBarBadgesProvider: TopBarBadgesProvider,
    private val getBlocksOrderUseCase: ProductDetailsBlockProvider,
    private val mapProductDetailsToBlocksUseCase: MapProductDetailsToBlocksUseCase,
    private val mapDisabledProductDetailsToBlocksUseCase: MapDisabledProductDetailsToBlocksUseCase,
    private val mapProductDetailsToSkeletonsUseCase: MapProductDetailsToSkeletonsUseCase,
    private val mapProductDetailsToCoreProductUseCase: MapProductDetailsToCoreProductUseCase,

    private val similarProductsMapper: SimilarProductsMapper,
    private val fullscreenErrorFactory: FullscreenErrorFactory,

    private val lastViewedRepository: LastViewedRepository,
    private val popupService: PopupService,
    topBarDelegate: TopBarDelegate,
    galleryBlockDelegate: GalleryBlockDelegate,
    mainInfoBlockDelegate: MainInfoBlockDelegate,
    promoAdvantagesBlockDelegate: PromoAdvantagesBlockDelegate,
    buyBoxBlockDelegate: BuyBoxBlockDelegate,
    variationsBlockDelegate: VariationsBlockDelegate,
    characteristicsAndDescriptionBlockDelegate: CharacteristicsBlockDelegate,
    giftsBlockDelegate: GiftsBlockDelegate,
    paymentOptionsBlockDelegate: PaymentOptionsBlockDelegate,
    deliveryOptionsBlockDelegate: DeliveryOptionsBlockDelegate,
    companyTopGroupsDelegate: CompanyTopGroupsDelegate,
    companyInfoBlockDelegate: CompanyInfoBlockDelegate,
    horizontalProductBlockDelegate: HorizontalProductBlockDelegate,
    viewedHorizontalProductBlockDelegate: ViewedHorizontalProductBlockDelegate,
    companyReviewListDelegate: CompanyReviewListDelegate,
    productReviewDelegate: ProductReviewDelegate,
    compatibleVehiclesBlockDelegate: CompatibleVehiclesBlockDelegate,
) : BaseMviViewModel<ProductDetailsChange, ProductDetailsState, ProductDetailsIntent, ProductDetailsAction>(),
    // Delegates
    TopBarDelegate by topBarDelegate,
    GalleryBlockDelegate by galleryBlockDelegate,
    MainInfoBlockDelegate by mainInfoBlockDelegate,
    PromoAdvantagesBlockDelegate by promoAdvantagesBlockDelegate,
    BuyBoxBlockDelegate by buyBoxBlockDelegate,
    VariationsBlockDelegate by variationsBlockDelegate,
    CharacteristicsBlockDelegate by characteristicsAndDescriptionBlockDelegate,
    GiftsBlockDelegate by giftsBlockDelegate,
    PaymentOptionsBlockDelegate by paymentOptionsBlockDelegate,
    DeliveryOptionsBlockDelegate by deliveryOptionsBlockDelegate,
    CompanyTopGroupsDelegate by companyTopGroupsDelegate,
    CompanyInfoBlockDelegate by companyInfoBlockDelegate,
    HorizontalProductBlockDelegate by horizontalProductBlockDelegate,
    ViewedHorizontalProductBlockDelegate by viewedHorizontalProductBlockDelegate,
    CompanyReviewListDelegate by companyReviewListDelegate,
    ProductReviewDelegate by productReviewDelegate,
    CompatibleVehiclesBlockDelegate by compatibleVehiclesBlockDelegate {

    // Handles only the five lazily loaded block types; every other type is ignored. A block loads
    // only while it is still the Placeholder subtype paired with its type and that placeholder is
    // not already loading. For example, an accessory block that is Placeholder(false) is switched
    // to Placeholder(true) and then fetched, while a later visibility report sees
    // Placeholder(true), or a Loaded block that fails the cast, and returns at once.
    private fun loadBlockIfNeeded(
        wm: IntentContext,
        block: ProductDetailsBlock,
    ) {
        when (block.type) {
            ProductDetailsBlockType.ACCESSORY_PRODUCTS -> {
                // The safe cast yields null for a block that is already loaded, and the elvis
                // return below then skips it.
                val accessoryProductBlock = block as? ProductRecommendationsBlock.Placeholder

                val isAccessoryBlockLoading = accessoryProductBlock?.isLoading ?: return

                if (isAccessoryBlockLoading.not()) {
                    // The loading placeholder is sent before the coroutine is launched, so any
                    // call that reads state after this one already sees isLoading as true.
                    wm.changes(ProductDetailsChange.AccessoryBlockChanged(ProductRecommendationsBlock.Placeholder(true)))

                    loadAccessoryBlock(wm)
                }
            }

            ProductDetailsBlockType.COMPANY_RELATED_PRODUCTS -> {
                val similarProductsBlock = block as? SimilarProductsBlock.Placeholder

                val isSimilarBlockLoading = similarProductsBlock?.isLoading ?: return

                if (isSimilarBlockLoading.not()) {
                    wm.changes(ProductDetailsChange.CompanyRelatedBlockChanged(SimilarProductsBlock.Placeholder(true)))

                    loadCompanyRelatedBlock(wm)
                }
            }

            // The type-to-class pairing differs from the names: RECOMMENDED_PRODUCTS uses
            // RecentlyViewedBlock here, and VIEWED_PRODUCTS below uses CrossSellBlock. These
            // pairings must match the placeholders that loadProduct resets and the change each
            // loader sends.
            ProductDetailsBlockType.RECOMMENDED_PRODUCTS -> {
                val recommendedProductsBlock = block as? RecentlyViewedBlock.Placeholder

                val isRecommendedBlockLoading = recommendedProductsBlock?.isLoading ?: return

                if (isRecommendedBlockLoading.not()) {
                    wm.changes(ProductDetailsChange.RecommendedBlockChanged(RecentlyViewedBlock.Placeholder(true)))

                    loadRecommendedBlock(wm)
                }
            }

            ProductDetailsBlockType.COMPANY_TOP_GROUPS -> {
                val companyTopGroupsBlock = block as? CompanyTopGroupsBlock.Placeholder

                val isCompanyGroupsBlockLoading = companyTopGroupsBlock?.isLoading ?: return

                if (isCompanyGroupsBlockLoading.not()) {
                    wm.changes(ProductDetailsChange.CompanyTopGroupsBlockChanged(CompanyTopGroupsBlock.Placeholder(true)))

                    loadCompanyTopGroupsBlock(wm)
                }
            }

            ProductDetailsBlockType.VIEWED_PRODUCTS -> {
                val viewedProductsBlock = block as? CrossSellBlock.Placeholder
                val isViewedBlockLoading = viewedProductsBlock?.isLoading ?: return

                if (isViewedBlockLoading.not()) {
                    wm.changes(ProductDetailsChange.ViewedBlockChanged(CrossSellBlock.Placeholder(true)))

                    loadViewedBlock(wm)
                }
            }

            else -> Unit
        }
    }

    // The payload is read from state, so a caller that switches products must store the new
    // payload first, as reload does. The steps run in this order: loading flag, block order,
    // skeletons, then the fetch for the payload kind.
    private fun load(wm: IntentContext) {
        val payload = state().payload

        // While this flag is true, onVisibleBlocksChanged ignores visibility reports, so lazy
        // blocks are not requested against skeletons or a stale product.
        wm.changes(ProductDetailsChange.LoadingChanged(true))
        wm.changes(ProductDetailsChange.BlocksOrderChanged(getBlocksOrderUseCase.getBlocksOrder()))

        showSkeletons()

        // The when covers both payload kinds, Product and Model, so each load ends in exactly one
        // fetch path.
        when (payload) {
            is ProductDetailsModulePayload.Product -> loadProduct(wm)
            is ProductDetailsModulePayload.Model -> loadModel(wm)
        }
    }

    // Only a Product payload can carry a preloaded product. For a Model payload, or a product
    // opened without preloaded data, the skeleton mapper receives null.
    private fun showSkeletons() {
        val payload = state().payload
        val product = payload as? ProductDetailsModulePayload.Product
        val preloadedProduct = product?.preloadedProduct

        // The loading top bar only records whether badges are enabled. Real badge values arrive
        // later through showTopBar or showTopBarBadges.
        send(ProductDetailsChange.TopBarChanged(TopBarState.Loading(featureToggle.isBadgesEnabled())))
        send(ProductDetailsChange.BlocksChanged(mapProductDetailsToSkeletonsUseCase.map(preloadedProduct)))
    }

    private fun loadProduct(wm: IntentContext) {
        val payload = wm.state().payload as? ProductDetailsModulePayload.Product
        // The cast above gives null for a Model payload. The !! then throws inside runCatching,
        // and that exception is only logged before the method returns without launching anything.
        val product = runCatching { payload!! }
            .onFailure { logger.log(LogLevel.ERROR, "ProductDetailsStore", throwable = it) }
            .getOrNull() ?: return

        wm.scope.launch {
            // Tracing starts before the request and is stopped in both the success branch and the
            // failure branch below.
            performanceTracer.startTracing()

            val result = productDetailsRepository.getProductDetails(
                product.productId,
                product.preloadedProduct?.key,
                product.analyticsPayload,
            )

            if (result is Result.Success) {
                val info = result.data

                // The product is stored before any lazy loader can run, because those loaders read
                // it from state to build their requests.
                wm.changes(ProductDetailsChange.ProductLoaded(info))

                // Available and unavailable products use different block mappers. Both mappers
                // receive the preloaded product so they can reuse its data.
                if (info.isAvailable) {
                    showBlocks(info, product.preloadedProduct)
                } else {
                    showDisabledBlocks(info, product.preloadedProduct)
                }

                showTopBar(info)

                analytics.trackProductOpened(info)

                // Clearing the flag here opens onVisibleBlocksChanged, so lazy blocks can load
                // from this point on.
                wm.changes(ProductDetailsChange.LoadingChanged(false))

                wm.initVariations(info)

                // The when lists both reviews modes, so exactly one kind of review is requested
                // for each loaded product.
                when (featureToggle.reviewsMode()) {
                    FeatureToggle2.ReviewsMode.CompanyReviews -> wm.loadCompanyReviews(info.id)
                    FeatureToggle2.ReviewsMode.ProductReviews -> wm.loadProductReviews(info.id)
                }

                if (featureToggle.isCompatibleVehiclesEnabled()) {
                    wm.loadCompatibleVehicles(info.id)
                }

                // For an unavailable product only the recommended placeholder is reset. The other
                // lazy blocks keep whatever they held before, and so are not reset to a loadable
                // placeholder by this load.
                if (info.isAvailable.not()) {
                    wm.changes(ProductDetailsChange.DisabledProductWarningChanged(DisabledProductWarningBlock.Shown))
                    wm.changes(ProductDetailsChange.RecommendedBlockChanged(RecentlyViewedBlock.Placeholder(false)))
                } else {
                    // Only available products are converted and added to the last viewed
                    // repository.
                    val core: CoreProduct = mapProductDetailsToCoreProductUseCase.map(info)

                    lastViewedRepository.add(core)

                    val lastTwo = lastViewedRepository.getViewedIds().take(2)

                    // The popup needs two different ids among the first two that the repository
                    // returns. For example, ids 5 then 7 show it, while 5 then 5, or a single id,
                    // do not.
                    if (lastTwo.size == 2 && lastTwo.first() != lastTwo.last()) {
                        popupService.show(PopupRequest())
                    }

                    // The top groups placeholder is reset only when the toggle is on.
                    // loadCompanyTopGroupsBlock checks the same toggle again before fetching.
                    if (featureToggle.isCompanyTopGroupsEnabled()) {
                        wm.changes(ProductDetailsChange.CompanyTopGroupsBlockChanged(CompanyTopGroupsBlock.Placeholder(false)))
                    }

                    // This call launches its own coroutine and returns at once, so the placeholder
                    // resets below do not wait for company products.
                    loadCompanyProducts(wm, info)

                    // Resetting to Placeholder(false) makes these blocks eligible again in
                    // loadBlockIfNeeded, which fetches only a placeholder that is not loading.
                    wm.changes(ProductDetailsChange.ViewedBlockChanged(CrossSellBlock.Placeholder(false)))
                    wm.changes(ProductDetailsChange.AccessoryBlockChanged(ProductRecommendationsBlock.Placeholder(false)))
                    wm.changes(ProductDetailsChange.CompanyRelatedBlockChanged(SimilarProductsBlock.Placeholder(false)))
                }

                // The trace result records whether the product was available.
                performanceTracer.stopTracing(PerformanceTracer.TraceResult.Loaded(info.isAvailable))
            }

            if (result is Result.Failure) {
                // handleError also refreshes the top bar badges, taking the top bar out of its
                // loading state.
                handleError(wm, result.error)

                wm.changes(ProductDetailsChange.LoadingChanged(false))

                performanceTracer.stopTracing(PerformanceTracer.TraceResult.Failed)
            }
        }
    }

    // Resolves a model id to a product id, then restarts the whole load as a Product payload with
    // no preloaded product and the DEEP_LINK list name. A wrong payload type is logged and
    // ignored, following the same pattern as loadProduct.
    private fun loadModel(wm: IntentContext) {
        val modelPayload = wm.state().payload as? ProductDetailsModulePayload.Model
        val payload = runCatching { modelPayload!! }
            .onFailure { logger.log(LogLevel.ERROR, "ProductDetailsStore", throwable = it) }
            .getOrNull() ?: return

        wm.scope.launch {
            val modelResult = productDetailsRepository.getProductIdByModel(payload.modelId)

            if (modelResult is Result.Success) {
                // reload stores the new payload before calling load again, so the loading flag,
                // block order and skeletons are all published a second time for the resolved
                // product.
                reload(
                    wm = wm,
                    payload = ProductDetailsModulePayload.Product(
                        modelResult.data,
                        null,
                        ProductDetailsAnalyticsPayload(AnalyticsListName.DEEP_LINK, null, null, null),
                    )
                )
            }

            if (modelResult is Result.Failure) {
                handleError(wm, modelResult.error)
            }
        }
    }

    // Runs in its own coroutine, so the top bar update can arrive after the caller returns. The
    // badge payload is null when the toggle is off.
    private fun showTopBarBadges() {
        scope().launch {
            val badgesPayload = if (featureToggle.isBadgesEnabled()) {
                // firstOrNull suspends until the provider emits its first value. A flow that
                // completes without emitting gives a count of 0.
                Badge(topBarBadgesProvider.badgesCount().firstOrNull() ?: 0)
            } else {
                null
            }

            send(ProductDetailsChange.TopBarChanged(TopBarState.Badges(badgesPayload)))
        }
    }

    // Badges are refreshed first so the top bar leaves its loading state whatever the error is.
    // The checks run in order and the first matching type wins. A deleted product navigates to
    // search with the exception's query instead of showing an error, and any unlisted throwable
    // gets the unexpected error screen.
    private fun handleError(wm: IntentContext, throwable: Throwable) {
        showTopBarBadges()

        when (throwable) {
            is ProductDeletedException -> wm.navigation(
                NavigationCommand.Search(
                    throwable.query.toSearchParams(3),
                    true,
                    true,
                    AnalyticsListName.SEARCH,
                    null,
                )
            )

            is NoNetworkException -> wm.changes(
                ProductDetailsChange.FullscreenErrorChanged(fullscreenErrorFactory.createNoNetworkError())
            )

            is UnknownProductException -> wm.changes(
                ProductDetailsChange.FullscreenErrorChanged(fullscreenErrorFactory.createUnknownProductError())
            )

            is ProhibitedProductException -> wm.changes(
                ProductDetailsChange.FullscreenErrorChanged(fullscreenErrorFactory.createProhibitedProductError())
            )

            is UnknownModelException -> wm.changes(
                ProductDetailsChange.FullscreenErrorChanged(fullscreenErrorFactory.createUnknownProductError())
            )

            else -> wm.changes(
                ProductDetailsChange.FullscreenErrorChanged(fullscreenErrorFactory.createUnexpectedError())
            )
        }
    }

    // Replaces the whole block list in one change, overwriting the skeletons and any earlier
    // blocks.
    private fun showBlocks(
        info: ProductInfo,
        preloadedProduct: PreloadedProduct?,
    ) {
        val blocks = mapProductDetailsToBlocksUseCase.map(info, preloadedProduct)

        send(ProductDetailsChange.BlocksChanged(blocks))
    }

    // Uses the disabled product mapper instead of the regular one, and likewise replaces the whole
    // block list.
    private fun showDisabledBlocks(
        info: ProductInfo,
        preloadedProduct: PreloadedProduct?,
    ) {
        val disabledBlocks = mapDisabledProductDetailsToBlocksUseCase.map(info, preloadedProduct)

        send(ProductDetailsChange.BlocksChanged(disabledBlocks))
    }

    // Launched separately, so the content top bar may be sent after loading is already cleared.
    // With the contact merchant toggle on, the bar gets a contact button built from company,
    // phones and messengers and no phone contact. With the toggle off, it gets a phone contact
    // from info.phone and no button.
    private fun showTopBar(info: ProductInfo) {
        scope().launch {
            val badgesPayload = if (featureToggle.isBadgesEnabled()) {
                Badge(topBarBadgesProvider.badgesCount().firstOrNull() ?: 0)
            } else {
                null
            }

            val topBarState = if (featureToggle.isContactMerchantButtonEnabled()) {
                val contactButton: ContactMerchantButton = ContactButtonMapper.map(
                    info.company,
                    info.phones,
                    info.messengers,
                )

                TopBarState.Content(null, contactButton, badgesPayload)
            } else {
                TopBarState.Content(PhoneContact(info.phone), null, badgesPayload)
            }

            send(ProductDetailsChange.TopBarChanged(topBarState))
        }
    }

    // A missing product is logged and produces a null block, and so does a failed request through
    // getOrNull. Either way the recommended block is replaced with null and the trace stops as
    // unsuccessful. The request carries the product id, the recent ids from the last viewed
    // repository and the product's category id.
    private fun loadRecommendedBlock(wm: IntentContext) {
        wm.scope.launch {
            val currentProduct = wm.state().product
            val product = runCatching { currentProduct!! }
                .onFailure { logger.log(LogLevel.ERROR, "ProductDetailsStore", throwable = it) }
                .getOrNull()

            performanceTracer.startBlockTracing(PerformanceTracer.DynamicTracingBlockType.RECOMMENDED_PRODUCT_BLOCK)

            val block = if (product == null) {
                null
            } else {
                getRecommendedBlockUseCase.execute(
                    RecommendedBlockParams(product.id, lastViewedRepository.getRecentIds(), product.category.id)
                ).getOrNull()
            }

            // Sending null replaces the loading placeholder, so this block is not requested again
            // until loadProduct resets it to a placeholder.
            wm.changes(ProductDetailsChange.RecommendedBlockChanged(block?.let { RecentlyViewedBlock.Loaded(it) }))

            performanceTracer.stopBlockTracing(
                PerformanceTracer.DynamicTracingBlockType.RECOMMENDED_PRODUCT_BLOCK,
                block != null,
            )
        }
    }

    // Follows the same pattern as loadRecommendedBlock. The request carries the product id and
    // category id, and a null result clears the accessory block.
    private fun loadAccessoryBlock(wm: IntentContext) {
        wm.scope.launch {
            val currentProduct = wm.state().product
            val product = runCatching { currentProduct!! }
                .onFailure { logger.log(LogLevel.ERROR, "ProductDetailsStore", throwable = it) }
                .getOrNull()

            performanceTracer.startBlockTracing(PerformanceTracer.DynamicTracingBlockType.ACCESSORY_PRODUCT_BLOCK)

            val block = if (product == null) {
                null
            } else {
                getAccessoryBlockUseCase.execute(
                    AccessoryBlockParams(product.id, product.category.id)
                ).getOrNull()
            }

            wm.changes(ProductDetailsChange.AccessoryBlockChanged(block?.let { ProductRecommendationsBlock.Loaded(it) }))

            performanceTracer.stopBlockTracing(
                PerformanceTracer.DynamicTracingBlockType.ACCESSORY_PRODUCT_BLOCK,
                block != null,
            )
        }
    }

    // Follows the same pattern. Only the product id is sent, and a null result clears the company
    // related block.
    private fun loadCompanyRelatedBlock(wm: IntentContext) {
        wm.scope.launch {
            val currentProduct = wm.state().product
            val product = runCatching { currentProduct!! }
                .onFailure { logger.log(LogLevel.ERROR, "ProductDetailsStore", throwable = it) }
                .getOrNull()

            performanceTracer.startBlockTracing(PerformanceTracer.DynamicTracingBlockType.RELATED_PRODUCT_BLOCK)

            val block = if (product == null) {
                null
            } else {
                getCompanyRelatedBlockUseCase.execute(
                    CompanyRelatedBlockParams(product.id)
                ).getOrNull()
            }

            wm.changes(ProductDetailsChange.CompanyRelatedBlockChanged(block?.let { SimilarProductsBlock.Loaded(it) }))

            performanceTracer.stopBlockTracing(
                PerformanceTracer.DynamicTracingBlockType.RELATED_PRODUCT_BLOCK,
                block != null,
            )
        }
    }

    // Each call generates a new unique list id with the request prefix and stores the fetched list
    // under it. A failed fetch returns silently. The company info block is enriched only when it
    // is already Loaded; otherwise the miss is logged, and the list stays only in the
    // CompanyProductsLoaded change.
    private fun loadCompanyProducts(wm: IntentContext, product: ProductInfo) {
        wm.scope.launch {
            val uniqueId = uniqueIdListGenerator.generate(ProductListRequest.idPrefix())

            val items = productDetailsRepository.getCompanyProducts(product.id, uniqueId).getOrNull()

            if (items == null) {
                return@launch
            }

            wm.changes(
                ProductDetailsChange.CompanyProductsLoaded(
                    ProductListRequest(uniqueId, items, false)
                )
            )

            val currentBlock = wm.state().companyInfoBlock as? CompanyInfoBlock.Loaded

            val loadedBlock = runCatching { currentBlock!! }
                .onFailure { logger.log(LogLevel.ERROR, "ProductDetailsStore", throwable = it) }
                .getOrNull() ?: return@launch

            // copy keeps every other field of the loaded company block and replaces only
            // otherProducts.
            val newState = loadedBlock.copy(
                otherProducts = similarProductsMapper.map(items)
            )

            wm.changes(ProductDetailsChange.CompanyInfoBlockChanged(newState))
        }
    }

    // With the toggle off nothing is launched. With no product, the coroutine logs the miss and
    // returns before tracing starts. A failed request sends null directly, which replaces the
    // placeholder.
    private fun loadCompanyTopGroupsBlock(
        wm: IntentContext,
    ) {
        if (featureToggle.isCompanyTopGroupsEnabled()) {
            wm.scope.launch {
                val currentProduct = wm.state().product
                val product = runCatching { currentProduct!! }
                    .onFailure { logger.log(LogLevel.ERROR, "ProductDetailsStore", throwable = it) }
                    .getOrNull() ?: return@launch

                performanceTracer.startBlockTracing(PerformanceTracer.DynamicTracingBlockType.COMPANY_TOP_GROUPS)

                val block = productDetailsRepository.getCompanyTopGroups(product.company.id).getOrNull()

                wm.changes(ProductDetailsChange.CompanyTopGroupsBlockChanged(block))

                performanceTracer.stopBlockTracing(
                    PerformanceTracer.DynamicTracingBlockType.COMPANY_TOP_GROUPS,
                    block != null,
                )
            }
        }
    }

    // A missing product id is logged and ends the coroutine before tracing starts.
    // loadViewedProductsBlock comes from a delegate, and its result may be null.
    private fun loadViewedBlock(wm: IntentContext) {
        wm.scope.launch {
            val currentProductId = wm.state().product?.id
            val productId = runCatching { currentProductId!! }
                .onFailure { logger.log(LogLevel.ERROR, "ProductDetailsStore", throwable = it) }
                .getOrNull() ?: return@launch

            performanceTracer.startBlockTracing(PerformanceTracer.DynamicTracingBlockType.VIEWED_PRODUCT_BLOCK)

            val viewedBlock = loadViewedProductsBlock()

            // the current product is not shown among the viewed ones
            val block = viewedBlock?.let {
                // Example: items with ids 3, 9 and 3 while the current product id is 3 become a
                // single item with id 9. An empty list after filtering still produces a Loaded
                // block.
                CrossSellBlock.Loaded(
                    it.copy(items = it.items.filter { product: CoreProduct -> product.id != productId })
                )
            }

            wm.changes(ProductDetailsChange.ViewedBlockChanged(block))

            performanceTracer.stopBlockTracing(
                PerformanceTracer.DynamicTracingBlockType.VIEWED_PRODUCT_BLOCK,
                block != null,
            )
        }
    }

    // Builds a new context for every intent. Because state is passed as a function reference,
    // every read through it sees the latest state, not a snapshot taken here.
    fun processIntent(
        intent: ProductDetailsIntent,
    ) {
        val wm = IntentContext(
            state = ::state,
            changes = { send(it) },
            navigation = { publish(it) },
            scope = scope(),
        )

        when (intent) {
            is ProductDetailsIntent.VisibleBlocksChanged -> {
                onVisibleBlocksChanged(
                    wm = wm,
                    blocks = intent.blocks,
                )
            }

            is ProductDetailsIntent.FullscreenErrorActionClicked -> {
                onFullscreenErrorAction(wm)
            }

            is ProductDetailsIntent.CartClicked -> {
                openCart(
                    wm = wm,
                    productId = intent.productId
                )
            }

            is TopBarIntent -> wm.onTopBarIntent(intent)

            is GalleryIntent -> wm.onGalleryIntent(intent)

            is CompanyTopGroupsIntent -> wm.onCompanyTopGroupsIntent(intent)

            is BuyBoxIntent -> wm.onBuyBoxIntent(intent)

            is VariationsIntent -> {

                // Only a variation selection is handled here; all other variation intents go to
                // the delegate. Without a loaded product the selection is ignored, and selecting
                // the product already shown does nothing.
                if (intent is VariationsIntent.VariationSelected) {
                    val product = wm.state().product ?: return

                    if (product.id != intent.variation.product.id) {
                        // Switching variation reloads the whole screen with the variation's
                        // product as a preloaded product, so its skeletons can use the data
                        // already at hand.
                        reload(
                            wm = wm,
                            payload = ProductDetailsModulePayload.Product(
                                intent.variation.product.id,
                                VariationProduct.toPreloadedProduct(intent.variation.product),
                                ProductDetailsAnalyticsPayload(AnalyticsListName.VARIATIONS, null, null, null),
                            )
                        )
                    }
                } else {
                    wm.onVariationsIntent(intent)
                }
            }

            is PromoAdvantagesIntent -> wm.onPromoAdvantagesIntent(intent)

            is MainInfoIntent -> wm.onMainInfoIntent(intent)

            is CharacteristicsIntent -> wm.onCharacteristicsIntent(intent)

            is PaymentOptionsIntent -> wm.onPaymentOptionsIntent(intent)

            is DeliveryOptionsIntent -> wm.onDeliveryOptionsIntent(intent)

            is GiftsIntent -> wm.onGiftsIntent(intent)

            is CompanyInfoIntent -> wm.onCompanyInfoIntent(intent)

            is ProductDetailsIntent.HorizontalProductIntent -> {
                // The block context's update lambda applies the given function to the state
                // current when it runs and sends the change that function returns.
                val currentState = wm.state
                val blockContext = HorizontalProductBlockContext(
                    { currentState() },
                    { publish(it) },
                    { update -> send(update(currentState())) },
                    scope(),
                )

                blockContext.onHorizontalProductBlockIntent(intent.blockType, intent.intent)
            }

            is CompanyReviewListIntent -> wm.onCompanyReviewListIntent(intent)

            is ProductReviewIntent -> wm.onProductReviewIntent(intent)
        }
    }

    // Builds its context the same way as processIntent. Start loads the screen and observes
    // company reviews only in company reviews mode; product reviews are not observed here.
    fun processAction(
        action: ProductDetailsAction,
    ) {
        val wm = IntentContext(
            state = ::state,
            changes = { send(it) },
            navigation = { publish(it) },
            scope = scope(),
        )

        when (action) {
            is ProductDetailsAction.Start -> {
                load(wm)

                if (featureToggle.reviewsMode() == FeatureToggle2.ReviewsMode.CompanyReviews) {
                    wm.observeCompanyReviews()
                }
            }

            is ProductDetailsAction.ProductsAddedToFavorites -> {
                onProductsAddedToFavorites(
                    wm = wm,
                    productIds = action.productIds,
                )
            }

            is ProductDetailsAction.ProductsRemovedFromFavorites -> {
                onProductsRemovedFromFavorites(
                    wm = wm,
                    productIds = action.productIds,
                )
            }

            is ProductDetailsAction.FavoritesCleared -> {
                onFavoritesCleared(wm)
            }

            is ProductDetailsAction.CompanyFavoritesChanged -> {
                onCompanyFavoritesChanged(
                    wm = wm,
                    action = action,
                )
            }

            is ProductDetailsAction.BasketChanged -> {
                onBasketChanged(
                    wm = wm,
                    action = action,
                )
            }

            is TopBarAction -> {
                wm.onTopBarAction(action)
            }

            is ProductDetailsAction.HorizontalProductAction -> {
                val currentState = wm.state
                val blockContext = HorizontalProductBlockContext(
                    { currentState() },
                    { publish(it) },
                    { update -> send(update(currentState())) },
                    scope(),
                )

                // Every horizontal product action is passed to all four horizontal block types in
                // turn, so each block can apply the action to its own items.
                listOf(AccessoryBlockType, CompanyRelatedBlockType, RecommendedBlockType, ViewedBlockType)
                    .forEach {
                        blockContext.onHorizontalProductBlockAction(it, action.action)
                    }
            }

            is ProductDetailsAction.ViewedProductsAction -> {
                val currentState = wm.state

                // This context has no navigation callback, so viewed product actions can only
                // change state.
                ViewedHorizontalProductBlockContext(
                    { currentState() },
                    { update -> send(update(currentState())) },
                    scope(),
                ).onViewedProductsAction(action.action)
            }

            is ProductDetailsAction.ProductReviewsChanged -> {
                wm.onProductReviewsChanged(action.reviews)
            }
        }
    }

    // Visibility reports that arrive while loading are dropped, not queued, so they only take
    // effect if they are reported again after loading ends.
    private fun onVisibleBlocksChanged(
        wm: IntentContext,
        blocks: List<ProductDetailsBlockType>,
    ) {
        if (wm.state().isLoading) return

        blocks.forEach { blockType ->
            loadNearbyBlocks(wm, blockType)
        }
    }

    // Only the block at index 0 loads itself; every other reported block triggers the block after
    // it. Example with blocks A, B, C, D: reporting A loads A and B, reporting B loads only C, and
    // reporting C loads D and also publishes ReachedEnd because 3 minus 2 is at most 1.
    private fun loadNearbyBlocks(
        wm: IntentContext,
        blockType: ProductDetailsBlockType,
    ) {
        val blocks = wm.state().blocks
        // A block type that is not in the current list is ignored.
        val index = blocks.indexOfFirstOrNull { it.type == blockType } ?: return

        // only the first block loads itself, every shown block preloads the next one
        if (index < 1) {
            loadBlockIfNeeded(wm, blocks[index])
        }

        val nextIndex = index + 1

        if (nextIndex <= blocks.lastIndex) {
            loadBlockIfNeeded(wm, blocks[nextIndex])
        }

        // Fires for the last and second-to-last block, and again on every such report, because
        // nothing here remembers that the event was already published.
        if (wm.state().blocks.lastIndex - index <= 1) {
            // Without a loaded product, no end event is published.
            val product = state().product ?: return

            wm.navigation(ProductDetailsNews.ReachedEnd(product.id))
        }
    }

    // With no fullscreen error in state, the miss is logged and nothing happens. Otherwise the
    // error's behavior decides between two navigations and a reload.
    private fun onFullscreenErrorAction(wm: IntentContext) {
        val fullscreenError = wm.state().fullscreenError
        val error = runCatching { fullscreenError!! }
            .onFailure { logger.log(LogLevel.ERROR, "ProductDetailsStore", throwable = it) }
            .getOrNull() ?: return

        when (error.behavior) {
            FullscreenError.Behavior.OPEN_MAIN_PAGE -> {
                wm.navigation(NavigationCommand.MainPage)
            }
            FullscreenError.Behavior.OPEN_CATEGORIES -> {
                wm.navigation(NavigationCommand.Categories)
            }
            FullscreenError.Behavior.RELOAD_PRODUCT_DETAILS -> {
                val payload = wm.state().payload

                // The reload uses the stored payload, so it repeats the same product or model
                // request that failed.
                reload(wm, payload)
            }
        }
    }

    // Navigates to the cart with the given product id and a fixed source value for the cart
    // analytics event.
    private fun openCart(
        wm: IntentContext,
        productId: Long,
    ) {
        wm.navigation(
            NavigationCommand.Cart(
                productId,
                CartPagePromEvent.Source.MINI_KOSHYK
            )
        )
    }

    // The status is derived from whether the product's company id is in the action's id list. For
    // example, company 12 with ids 4 and 12 gives IN_FAVORITES. No change is sent when the derived
    // status equals the stored one.
    private fun onCompanyFavoritesChanged(
        wm: IntentContext,
        action: ProductDetailsAction.CompanyFavoritesChanged,
    ) {
        val product = wm.state().product ?: return

        val favoriteStatus = when (product.company.id in action.companyIds) {
            true -> CoreProductFavoriteStatus.IN_FAVORITES
            else -> CoreProductFavoriteStatus.NOT_IN_FAVORITES
        }

        if (favoriteStatus == product.company.favoriteStatus) {
            return
        }

        wm.changes(
            ProductDetailsChange.CompanyFavoriteStatusChanged(
                favoriteStatus,
            )
        )
    }

    // Finds the current product's entry in the basket items. A change is sent only when the basket
    // status really changes, and the basket info is cleared only if a count was set before.
    private fun onBasketChanged(
        wm: IntentContext,
        action: ProductDetailsAction.BasketChanged,
    ) {
        val currentProduct = wm.state().product ?: return

        val basket = action.items
            .firstOrNull { it.productId == currentProduct.id }

        val newBasketStatus = when (basket) {
            null -> CoreProductBasketStatus.NOT_IN_BASKET
            else -> CoreProductBasketStatus.IN_BASKET
        }

        if (newBasketStatus != currentProduct.basketStatus) {
            wm.changes(ProductDetailsChange.BasketStatusChanged(newBasketStatus))
        }

        if (basket == null) {
            if (currentProduct.basketCount != null) {
                wm.changes(
                    ProductDetailsChange.BasketInfoChanged(
                        basketSum = null,
                        basketWholeSaleDiscount = null,
                    )
                )
            }
        } else {
            // Takes the last tier in list order whose minCount is at most the basket count. For
            // example, with tiers at minCount 1, 5 and 10 and a count of 7, the tier at 5 is
            // picked. This is the highest reached tier only when the list is sorted by ascending
            // minCount. When no tier qualifies, or there are no wholesale prices, the discount is
            // null.
            val wholesaleDiscount = currentProduct.wholesalePrices
                ?.lastOrNull { it.minCount <= basket.count }
                ?.discount

            wm.changes(
                ProductDetailsChange.BasketInfoChanged(
                    basketSum = basket.count,
                    basketWholeSaleDiscount = wholesaleDiscount,
                )
            )
        }
    }

    // Reacts only when the current product's id is in the list; removals of other products leave
    // state unchanged.
    private fun onProductsRemovedFromFavorites(
        wm: IntentContext,
        productIds: List<Long>,
    ) {
        val currentProduct = wm.state().product ?: return

        if (productIds.contains(currentProduct.id)) {
            wm.changes(ProductDetailsChange.ProductFavoriteStatusChanged(CoreProductFavoriteStatus.NOT_IN_FAVORITES))
        }
    }

    // Mirrors onProductsRemovedFromFavorites, setting the status to IN_FAVORITES instead.
    private fun onProductsAddedToFavorites(
        wm: IntentContext,
        productIds: List<Long>,
    ) {
        val currentProduct = wm.state().product ?: return

        if (productIds.contains(currentProduct.id)) {
            wm.changes(ProductDetailsChange.ProductFavoriteStatusChanged(CoreProductFavoriteStatus.IN_FAVORITES))
        }
    }

    // Unlike the add and remove handlers, this sends the change even when no product is loaded.
    private fun onFavoritesCleared(wm: IntentContext) {
        wm.changes(ProductDetailsChange.ProductFavoriteStatusChanged(CoreProductFavoriteStatus.NOT_IN_FAVORITES))
    }

    override fun onAction(action: ProductDetailsAction) {
        processAction(
            action = action,
        )
    }

    override fun onIntent(intent: ProductDetailsIntent) {
        processIntent(
            intent = intent,
        )
    }

    // Product and company reviews are cleared before the base class disposes.
    override fun dispose() {
        clearProductReviews()
        clearCompanyReviews()
        super.dispose()
    }

    // The payload must be stored before load runs, because load, showSkeletons and the fetch paths
    // all read the payload from state.
    private fun reload(wm: IntentContext, payload: ProductDetailsModulePayload) {
        wm.changes(ProductDetailsChange.PayloadChanged(payload))

        load(wm = wm)
    }

    companion object
}
