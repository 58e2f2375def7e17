/*
 * Runs the review detail screen as an MVI store: UI intents and shared review context actions come
 * in, and state changes (dispatch) and one-off effects (emitEffect) go out. A ContextChanged
 * action starts the screen. It stores the context, starts collecting basket statuses and the
 * review entry, then loads the detail, the related company block and the favorite flows in one
 * coroutine. The review is held in a ContextSubscriber registered with the shared context manager.
 * Loading, liking and disliking write into it, and observeContextChanges copies it back into
 * state. Basket and favorite changes are optimistic: IN_PROGRESS first, then restored on failure.
 */
package unnamed

import kotlinx.coroutines.launch
import ua.midanor.b2c.component.product.review.domain.model.ProductReview
import ua.midanor.b2c.component.product.review.domain.model.ProductReviewAuthDialogContext
import ua.midanor.b2c.component.product.review.domain.model.ProductReviewLikesModel
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.core.product.domain.model.CoreProduct
import ua.midanor.b2c.core.product.domain.model.CoreProductActionButtonType
import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductPrice
import ua.midanor.b2c.core.user.exception.UserNotAuthorizedException
import ua.midanor.b2c.feature.product.review.detail.mvi.state.ProductReviewDetailState
import ua.midanor.b2c.library.analytics.event.AddProductToWishlistPromEvent
import ua.midanor.b2c.library.analytics.event.AddToCartPromEvent
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent
import ua.midanor.b2c.library.analytics.event.ScreenSource
import ua.midanor.b2c.library.analytics.event.param.AdditionalParams
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.AuthSource
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.library.analytics.event.param.ModelBlock

/**
 * Every dependency is kept for the store's lifetime except horizontalProductBlockDelegate. That
 * one is not a property and only backs the interface delegation, so its members are called
 * directly on this store.
 */
class ProductReviewDetailStore(
    private val productReviewContextManager: ProductReviewContextManager,
    private val productReviewDetailRepository: ProductReviewDetailGateway,
    private val analytics: Analytics2,
    private val coreProductCartRepository: CoreProductCartRepository,
    private val getCompanyRelatedBlockUseCase: BlockUseCase,
    private val addProductToFavoritesUseCase: AddProductToFavoritesUseCase,
    private val removeProductFromFavoritesUseCase: RemoveProductFromFavoritesUseCase,
    private val getFavoritesAddedFlowUseCase: GetFavoritesAddedFlowUseCase,
    private val getFavoritesRemovedFlowUseCase: GetFavoritesRemovedFlowUseCase,
    private val getFavoritesRemovedAllFlowUseCase: GetFavoritesRemovedAllFlowUseCase,
    private val userUserUseCase: UserUseCase,
    horizontalProductBlockDelegate: HorizontalProductBlockDelegate,
) : BaseMviViewModel<ProductReviewDetailState, Any, ProductReviewDetailIntent, ProductReviewDetailEffect, ProductReviewDetailChange>(),
    HorizontalProductBlockDelegate by horizontalProductBlockDelegate {

    /**
     * The subscriber is registered once, when the store is built. onCleared removes this store's
     * own subscriber, so each store adds exactly one entry to the shared list and takes it away.
     */
    private val productReviewContextEntry: ContextSubscriber<ProductReviewModel> =
        ContextSubscriber(ProductReviewModel::class).also {
            // The add happens inside also, so the property holds the same instance that sits in
            // the manager's list, which is what the identity check in onCleared relies on.
            productReviewContextManager.subscribers.add(it)
        }

    override fun onCleared() {
        // Drops the subscriber registered by this store
        val manager = productReviewContextManager
        // Identity (===) rather than equality is compared, so an equal-looking subscriber owned by
        // another store is never removed. indexOfLast gives -1 when the entry is absent, and the
        // next line skips that case, so calling this twice removes nothing the second time.
        val index = manager.subscribers.indexOfLast { it === productReviewContextEntry }
        index.takeIf { it > -1 }?.let { manager.subscribers.removeAt(it) }
        super.onCleared()
    }

    /**
     * The base class types actions as Any, so anything that is not a ProductReviewContextAction
     * makes this cast throw ClassCastException.
     */
    override fun onAction(action: Any) {
        handleAction(action as ProductReviewContextAction)
    }

    fun handleAction(action: ProductReviewContextAction) {
        when (action) {
            is ProductReviewContextAction.ContextChanged -> {
                // The context goes into state first, so the steps below that read currentState see
                // it.
                dispatch(
                    ProductReviewDetailChange.ContextLoaded(
                        productReviewContext = action.value,
                    )
                )

                // Each ContextChanged launches a new collector for each of these two observers.
                // They have no guard flag like the one observeFavoriteFlows uses.
                observeBasketStatus()
                observeContextChanges()
                // These run in order in one coroutine. The detail request is awaited before
                // loadCompanyRelated reads the detail it dispatched. loadCompanyRelated launches
                // its own coroutine, and observeFavoriteFlows returns at once after its first
                // call.
                scope().launch {
                    loadProductReviewDetails()
                    loadCompanyRelated()
                    observeFavoriteFlows()
                }
            }

            is ProductReviewContextAction.ListAction -> {
                // This is a property reference rather than a snapshot, so the block handlers read
                // whatever the state is when they run.
                val stateReference = ::state
                val blockContext = BlockContext(
                    stateSupplier = StateSupplier(stateReference),
                    actionHandler = ActionHandler(this),
                    blockHandler = BlockHandler(this, stateReference),
                    coroutineScope = scope(),
                )
                // Only the DEFAULT horizontal block receives the action. Adding a block type to
                // this list sends the same action to that block too.
                listOf(
                    HorizontalProductBlock.BlockType.DEFAULT,
                ).forEach { blockType ->
                    blockContext.dispatchBlockAction(
                        blockType,
                        action.value,
                    )
                }
            }
        }
    }

    override fun onIntent(intent: ProductReviewDetailIntent) {
        // The intent is a ProductReviewDetailIntent already: the cast only restates it.
        handleIntent(intent as ProductReviewDetailIntent)
    }

    /**
     * Each branch reads the state at the moment the intent arrives. Longer work is launched in
     * scope(), and its results come back only through dispatch or emitEffect.
     */
    fun handleIntent(intent: ProductReviewDetailIntent) {
        when (intent) {
            ProductReviewDetailIntent.OpenProductFeedback -> {
                // ifCoreProduct hands the product to the block as its receiver, which is what this
                // passes on.
                currentState().detail.ifCoreProduct {
                    openProductFeedbackPage(this)
                }
            }
            ProductReviewDetailIntent.OpenBuyBox -> {
                currentState().detail.ifCoreProduct {
                    openBuyBoxPage(this)
                }
            }
            ProductReviewDetailIntent.ActionButtonClick -> {
                onActionButtonClick()
            }
            ProductReviewDetailIntent.PriceClick -> {
                onPriceClick()
            }

            ProductReviewDetailIntent.Collapse -> {
                // Only an effect is emitted and no Change is dispatched, so this store keeps no
                // expanded flag of its own.
                emitEffect(ProductReviewDetailEffect.ToggleReviewExpanded(currentState().review.id, isExpand = false))
            }
            ProductReviewDetailIntent.Expand -> {
                emitEffect(ProductReviewDetailEffect.ToggleReviewExpanded(currentState().review.id, isExpand = true))
            }
            ProductReviewDetailIntent.OpenCompany -> {
                // A Company detail's company is nullable, while a product detail always reads its
                // company. A null id emits nothing.
                val companyId = when (val detail = currentState().detail) {
                    is ProductReviewDetail.Company -> {
                        detail.company?.id
                    }

                    is ProductReviewDetail.Product -> {
                        detail.product.company.id
                    }
                }

                if (companyId != null) {
                    emitEffect(
                        effect = ProductReviewDetailEffect.OpenCompany(
                            companyId = companyId,
                            screenSource = CompanyScreenSource.PRODUCT_FEEDBACK_LISTING,
                            listViewedSource = ListViewedSource.PRODUCT_FEEDBACK,
                        )
                    )
                }
            }
            ProductReviewDetailIntent.OpenCompanyInfo -> {
                // The ?: return leaves handleIntent entirely when a Company detail has no company.
                // A null description is sent as an empty string.
                val companyInfo = when (val detail = currentState().detail) {
                    is ProductReviewDetail.Company -> {
                        detail.company
                    }

                    is ProductReviewDetail.Product -> {
                        detail.product.company
                    }
                } ?: return

                emitEffect(
                    effect = ProductReviewDetailEffect.OpenCompanyInfo(
                        companyId = companyInfo.id,
                        companyName = companyInfo.name,
                        companyIcon = companyInfo.imageUrl,
                        companyDescription = companyInfo.description.orEmpty(),
                        source = CompanyScreenSource.PRODUCT_FEEDBACK_PAGE,
                    )
                )
            }
            ProductReviewDetailIntent.Refresh -> {
                // This is the same load sequence as ContextChanged but without the two observers.
                // After its first call, observeFavoriteFlows returns immediately, so refreshing
                // adds no collectors.
                scope().launch {
                    loadProductReviewDetails()
                    loadCompanyRelated()
                    observeFavoriteFlows()
                }
            }
            ProductReviewDetailIntent.Like -> {
                scope().launch {
                    // The review is read once before the request, so the id and likes sent are the
                    // ones in state when the user tapped.
                    val review = currentState().review

                    // Before the request, this writes isLoading = false into the entry's model for
                    // the current review id. The change reaches state through the entry's flow
                    // collected in observeContextChanges.
                    updateLikesStatus(isLoading = false)

                    // Only the error side is handled here. Nothing is dispatched or emitted on
                    // success by this method.
                    productReviewContextManager.like(
                        review = review.id,
                        likes = review.likes,
                    )
                        .onError { throwable ->
                            when (throwable) {
                                is UserNotAuthorizedException -> {
                                    emitEffect(
                                        ProductReviewDetailEffect.ShowAuthDialog(
                                            type = ProductReviewAuthDialogContext.LIKES,
                                            source = AuthSource.PRODUCT_FEEDBACK_PAGE,
                                        )
                                    )
                                }

                                is NoNetworkException -> {
                                    emitEffect(ProductReviewDetailEffect.NoNetworkError)
                                }

                                is NetworkException -> {
                                    // A NetworkException with a null reason emits nothing, so no
                                    // message is shown in that case.
                                    throwable.reason?.let {
                                        emitEffect(ProductReviewDetailEffect.ShowError(it))
                                    }
                                }

                                else -> {
                                    // Any error type not listed above ends here, with the
                                    // like-specific error effect.
                                    emitEffect(ProductReviewDetailEffect.LikeError)
                                }
                            }
                        }
                }
            }
            ProductReviewDetailIntent.Dislike -> {
                // This mirrors Like step for step, calling dislike on the manager and falling back
                // to DislikeError.
                scope().launch {
                    val review = currentState().review

                    updateLikesStatus(isLoading = false)

                    productReviewContextManager.dislike(
                        review = review.id,
                        likes = review.likes,
                    )
                        .onError { throwable ->
                            when (throwable) {
                                is UserNotAuthorizedException -> {
                                    emitEffect(
                                        ProductReviewDetailEffect.ShowAuthDialog(
                                            type = ProductReviewAuthDialogContext.LIKES,
                                            source = AuthSource.PRODUCT_FEEDBACK_PAGE,
                                        )
                                    )
                                }

                                is NoNetworkException -> {
                                    emitEffect(ProductReviewDetailEffect.NoNetworkError)
                                }

                                is NetworkException -> {
                                    throwable.reason?.let {
                                        emitEffect(ProductReviewDetailEffect.ShowError(it))
                                    }
                                }

                                else -> {
                                    emitEffect(ProductReviewDetailEffect.DislikeError)
                                }
                            }
                        }
                }
            }
            ProductReviewDetailIntent.FavoriteToggle -> {
                // The work is routed through ifCoreProduct, so the toggle needs a product detail.
                handleFavoriteToggleRequest()
            }
            is ProductReviewDetailIntent.RateReview -> {
                // intent.value is passed on as the chosen rate. The whole review model goes along
                // as analyticsData, next to its id and media.
                val reviewModel = currentState().review
                emitEffect(
                    ProductReviewDetailEffect.ShowReviewRating(
                        reviewId = reviewModel.id,
                        rate = intent.value,
                        media = reviewModel.mediaItems,
                        analyticsData = reviewModel,
                    )
                )
            }
            ProductReviewDetailIntent.OpenComments -> {
                // Opening comments and opening details both need only the review id from the
                // current state.
                emitEffect(
                    effect = ProductReviewDetailEffect.OpenComments(
                        reviewId = currentState().review.id,
                    )
                )
            }
            ProductReviewDetailIntent.OpenDetails -> {
                emitEffect(
                    effect = ProductReviewDetailEffect.OpenReviewDetails(
                        reviewId = currentState().review.id,
                    )
                )
            }
            ProductReviewDetailIntent.OpenMedia -> {
                emitEffect(
                    effect = ProductReviewDetailEffect.ShareReview(
                        shareLink = currentState().review.shareLink,
                    )
                )
            }
            ProductReviewDetailIntent.Subscribe -> {
                // Unlike Like and Dislike, there is no auth-dialog branch. Errors map to the
                // no-network effect, to the server's reason, or to SubscribeError.
                scope().launch {
                    productReviewContextManager.subscribe(
                        reviewId = currentState().review.id,
                    )
                        .onSuccess {
                            // Success emits an effect only and leaves state unchanged.
                            emitEffect(ProductReviewDetailEffect.SubscribeSuccess)
                        }
                        .onError { throwable ->
                            when (throwable) {
                                is NoNetworkException -> {
                                    emitEffect(ProductReviewDetailEffect.NoNetworkError)
                                }

                                is NetworkException -> {
                                    throwable.reason?.let {
                                        emitEffect(ProductReviewDetailEffect.ShowError(it))
                                    }
                                }

                                else -> {
                                    emitEffect(ProductReviewDetailEffect.SubscribeError)
                                }
                            }
                        }
                }
            }
            is ProductReviewDetailIntent.BlockIntent -> {
                // A BlockContext is built afresh for each intent, as for ListAction. Here the
                // intent carries its own block type instead of a fixed list.
                val stateReference = ::state
                val blockContext = BlockContext(
                    stateSupplier = StateSupplier(stateReference),
                    actionHandler = ActionHandler(this),
                    blockHandler = BlockHandler(this, stateReference),
                    coroutineScope = scope(),
                )
                blockContext.dispatchBlockIntent(
                    blockType = intent.blockType,
                    intent = intent.intent,
                )
            }
        }

    }

    private fun onActionButtonClick() {
        // The product comes from the state at click time, so its basket status and button type are
        // the current ones.
        currentState().detail.ifCoreProduct {
            handleActionButtonClick(this)
        }
    }

    private fun openPriceHistory(product: CoreProduct) {
        // This is reached only through onPriceClick for authorized users. CoreProductPrice derives
        // the amount and the label from product.price.
        emitEffect(
            ProductReviewDetailEffect.OpenPriceHistory(
                companyId = product.company.id,
                productId = product.id,
                productModelName = product.name,
                priceAmount = CoreProductPrice.priceAmount(product.price),
                priceLabel = CoreProductPrice.priceLabel(product.price),
                featureId = product.previewImageUrl,
            )
        )
    }

    private fun observeBasketStatus() = scope().launch {
        // Each emission is the set of product ids in the basket, compared against the detail id at
        // that moment. With ids {5, 9}, detail 9 becomes IN_BASKET and detail 7 becomes
        // NOT_IN_BASKET. This also overwrites any IN_PROGRESS set by a pending add.
        coreProductCartRepository.basketStatuses().collect { productIds ->
            dispatch(
                ProductReviewDetailChange.BasketStatusChanged(
                    basketStatus = if (currentState().detail.id in productIds) {
                        CoreProductBasketStatus.IN_BASKET
                    } else {
                        CoreProductBasketStatus.NOT_IN_BASKET
                    }
                )
            )
        }
    }

    private fun onPriceClick() {
        // Any user state other than Authorized shows the dialog, not only Unauthorized. canLike,
        // by contrast, only rejects Unauthorized.
        if (userUserUseCase.userState() !is UserState.Authorized) {
            emitEffect(
                ProductReviewDetailEffect.ShowAuthDialog(
                    type = ProductReviewAuthDialogContext.CHAT,
                    source = AuthSource.PRODUCT_FEEDBACK_LISTING,
                )
            )
        } else {
            currentState().detail.ifCoreProduct(::openPriceHistory)
        }
    }

    private fun openProductFeedbackPage(product: CoreProduct) {

        // This emits the same effect as the Watch branch of the action button.
        emitEffect(
            ProductReviewDetailEffect.ShowProductCard(
                productId = product.id,
                productDetails = AnalyticsProductMapper.map(product),
                analyticsListName = AnalyticsListName.PRODUCT_FEEDBACK,
                sourceType = product.advert?.source,
                analyticsProduct = product.analyticsPayload.data,
            )
        )
    }

    private fun openBuyBoxPage(product: CoreProduct) {
        // Without a buyBox, nothing is emitted. The analytics product is built with position 0 and
        // the feedback list name.
        val buyBox = product.buyBox ?: return
        emitEffect(
            ProductReviewDetailEffect.ShowBuyBox(
                productId = product.id,
                productModelId = buyBox.modelId,
                companyCount = buyBox.companyCount,
                product = product.toAnalyticsProduct(0, listName = AnalyticsListName.PRODUCT_FEEDBACK),
                modelBlock = ModelBlock.PRODUCT_PRICE_BUYBOX,
                source = ListViewedSource.PRODUCT_FEEDBACK,
            )
        )
    }

    private fun handleActionButtonClick(product: CoreProduct) {
        // The button type picks the behaviour. For Buy, the basket status decides between adding
        // (NOT_IN_BASKET), opening the cart (IN_BASKET) and doing nothing (IN_PROGRESS).
        when (val actionButtonType = product.actionButtonType) {
            is CoreProductActionButtonType.Buy -> {
                when (product.basketStatus) {
                    CoreProductBasketStatus.NOT_IN_BASKET -> {
                        // IN_PROGRESS is dispatched before the request is launched, so state shows
                        // the pending add straight away.
                        dispatch(
                            ProductReviewDetailChange.BasketStatusChanged(
                                basketStatus = CoreProductBasketStatus.IN_PROGRESS,
                            )
                        )

                        scope().launch {
                            // A quantity of 1.0 is added. On success the status becomes IN_BASKET
                            // and the add-to-cart event is tracked. On failure the status goes
                            // back to NOT_IN_BASKET, and no event is sent.
                            coreProductCartRepository.addToCart(product.id, 1.0)
                                .onSuccess {
                                    dispatch(
                                        ProductReviewDetailChange.BasketStatusChanged(
                                            basketStatus = CoreProductBasketStatus.IN_BASKET,
                                        )
                                    )

                                    // Tracking happens only after a successful add. The buyBox is
                                    // mapped for analytics only when the product has one.
                                    analytics.track(
                                        AddToCartPromEvent(
                                            product = product.toAnalyticsProduct(0, listName = AnalyticsListName.PRODUCT_FEEDBACK),
                                            additionalParams = AdditionalParams(AnalyticsListName.PRODUCT_FEEDBACK, null, null),
                                            source = ScreenSource.PRODUCT_FEEDBACK_PAGE,
                                            buyBox = product.buyBox?.let { buyBox ->
                                                AnalyticsMapper.toBuyBox(buyBox)
                                            },
                                        )
                                    )
                                }
                                .onError {
                                    dispatch(
                                        ProductReviewDetailChange.BasketStatusChanged(
                                            basketStatus = CoreProductBasketStatus.NOT_IN_BASKET,
                                        )
                                    )
                                }
                        }
                    }
                    CoreProductBasketStatus.IN_BASKET -> {
                        emitEffect(
                            effect = ProductReviewDetailEffect.OpenCart(
                                productId = product.id,
                                source = CartPagePromEvent.Source.PRODUCT_FEEDBACK_PAGE,
                            )
                        )
                    }
                    CoreProductBasketStatus.IN_PROGRESS -> {
                        // IGNORE
                    }
                }
            }

            is CoreProductActionButtonType.Call -> {
                // The phones come from the button type itself. The company phone goes as
                // defaultPhone, and the advert id, if any, as featureId.
                emitEffect(
                    ProductReviewDetailEffect.CallSeller(
                        phones = actionButtonType.phones,
                        companyId = product.company.id,
                        productId = product.id,
                        sourceType = product.advert?.source,
                        featureId = product.advert?.id,
                        defaultPhone = product.company.phone,
                    )
                )
            }

            is CoreProductActionButtonType.Watch -> {
                emitEffect(
                    ProductReviewDetailEffect.ShowProductCard(
                        productId = product.id,
                        productDetails = AnalyticsProductMapper.map(product),
                        analyticsListName = AnalyticsListName.PRODUCT_FEEDBACK,
                        sourceType = product.advert?.source,
                        analyticsProduct = product.analyticsPayload.data,
                    )
                )
            }
        }
    }

    private fun handleFavoriteToggleRequest() {
        currentState().detail.ifCoreProduct(::toggleFavorite)
    }

    private fun toggleFavorite(product: CoreProduct) {
        // This uses the same optimistic pattern as the cart. IN_PROGRESS is set first, and only an
        // error restores the old status. On success the final status is left to the collectors in
        // observeFavoriteFlows.
        when (product.favoriteStatus) {
            CoreProductFavoriteStatus.NOT_IN_FAVORITES -> {
                scope().launch {
                    dispatch(
                        ProductReviewDetailChange.FavoriteStatusChanged(
                            favoriteStatus = CoreProductFavoriteStatus.IN_PROGRESS,
                        )
                    )

                    // On failure the status returns to NOT_IN_FAVORITES, which makes the product
                    // addable again.
                    addProductToFavoritesUseCase.execute(
                        productModel = product.toAnalyticsProduct(0, listName = AnalyticsListName.PRODUCT_FEEDBACK),
                        additionalParams = AdditionalParams(AnalyticsListName.PRODUCT_FEEDBACK, null, null),
                        source = AddProductToWishlistPromEvent.ProductToWishlistSource.PRODUCT_FEEDBACK_LISTING,
                    )
                        .onError {
                            dispatch(
                                ProductReviewDetailChange.FavoriteStatusChanged(
                                    favoriteStatus = CoreProductFavoriteStatus.NOT_IN_FAVORITES,
                                )
                            )
                        }
                }
            }
            CoreProductFavoriteStatus.IN_FAVORITES -> {
                scope().launch {
                    dispatch(
                        ProductReviewDetailChange.FavoriteStatusChanged(
                            favoriteStatus = CoreProductFavoriteStatus.IN_PROGRESS,
                        )
                    )

                    // On failure the status returns to IN_FAVORITES, which makes removal possible
                    // again.
                    removeProductFromFavoritesUseCase.execute(
                        productModel = product.toAnalyticsProduct(0, listName = AnalyticsListName.PRODUCT_FEEDBACK),
                        additionalParams = AdditionalParams(AnalyticsListName.PRODUCT_FEEDBACK, null, null),
                        source = AddProductToWishlistPromEvent.ProductToWishlistSource.PRODUCT_FEEDBACK_LISTING,
                    )
                        .onError {
                            dispatch(
                                ProductReviewDetailChange.FavoriteStatusChanged(
                                    favoriteStatus = CoreProductFavoriteStatus.IN_FAVORITES,
                                )
                            )
                        }
                }
            }

            CoreProductFavoriteStatus.IN_PROGRESS -> {
                // IGNORE
            }
        }
    }

    /**
     * Set on the first call of observeFavoriteFlows and never reset, so later Refresh intents and
     * ContextChanged actions start no extra collectors.
     */
    private var favoriteFlowsObserved = false

    /**
     * Three separate collectors are launched, one per flow, and only on the first call. The added
     * and removed flows change the status only when the current detail id is in the emitted ids.
     */
    private fun observeFavoriteFlows() {
        if (favoriteFlowsObserved) return
        favoriteFlowsObserved = true
        scope().launch {
            // Example: with added ids [3, 8], a detail with id 8 becomes IN_FAVORITES, while a
            // detail with id 5 is left as it was.
            getFavoritesAddedFlowUseCase.flow.collect { addedIds ->
                val productId = currentState().detail.id
                if (productId in addedIds) {
                    dispatch(
                        ProductReviewDetailChange.FavoriteStatusChanged(
                            favoriteStatus = CoreProductFavoriteStatus.IN_FAVORITES
                        )
                    )
                }
            }
        }

        scope().launch {
            getFavoritesRemovedFlowUseCase.flow.collect { removedIds ->
                val productId = currentState().detail.id
                if (productId in removedIds) {
                    dispatch(
                        ProductReviewDetailChange.FavoriteStatusChanged(
                            favoriteStatus = CoreProductFavoriteStatus.NOT_IN_FAVORITES
                        )
                    )
                }
            }
        }

        scope().launch {
            // Any emission clears the status, whatever its value and whatever the detail currently
            // is.
            getFavoritesRemovedAllFlowUseCase.flow.collect {
                dispatch(
                    ProductReviewDetailChange.FavoriteStatusChanged(
                        favoriteStatus = CoreProductFavoriteStatus.NOT_IN_FAVORITES
                    )
                )
            }
        }
    }

    private fun loadCompanyRelated() {
        scope().launch {
            // The id comes from the detail dispatched by loadProductReviewDetails, which must run
            // first for this to see fresh data.
            val companyId = when (val detail = currentState().detail) {
                is ProductReviewDetail.Company -> {
                    detail.id
                }

                is ProductReviewDetail.Product -> {
                    detail.product.id
                }
            }
            // A null id skips the request. A failed request also yields null through getOrNull, so
            // both cases dispatch a null company block.
            val block = companyId?.let { getCompanyRelatedBlockUseCase.invoke(CoreProductBlockUseCase.CompanyBlockParams(it)).getOrNull() }
            dispatch(
                ProductReviewDetailChange.CompanyBlockLoaded(
                    companyBlock = block?.let {
                        BlockState.Loaded(it)
                    }
                )
            )
        }
    }

    private suspend fun loadProductReviewDetails(): ZipOrAccumulate<ProductReviewResult> {
        // Fetches the detail by review id and merges in the basket and favorite status. It
        // dispatches the detail, pushes the review into the context entry, and then sets CONTENT.
        // On failure it sets NETWORK_ERROR for no network and ERROR for anything else.
        return productReviewDetailRepository.getProductReviewDetail(currentState().review.id).onSuccess {
            var detail = it.detail
            val detailId = detail.id
            val inBasket = detailId?.let { productId ->
                coreProductCartRepository.isInBasket(productId)
                    .toDomain(false)
            } ?: false
            // Company details get NOT_IN_FAVORITES, while product details keep the status they
            // were loaded with.
            val favoriteStatus = when (detail) {
                is ProductReviewDetail.Company -> {
                    CoreProductFavoriteStatus.NOT_IN_FAVORITES
                }

                is ProductReviewDetail.Product -> {
                    detail.product.favoriteStatus
                }
            }
            // Only product details receive the merged basket and favorite status. A Company detail
            // is dispatched exactly as loaded.
            if (detail is ProductReviewDetail.Product) {
                detail = detail.copy(
                    product = detail.product.copy(
                        basketStatus = if (inBasket) {
                            CoreProductBasketStatus.IN_BASKET
                        } else {
                            CoreProductBasketStatus.NOT_IN_BASKET
                        },
                        favoriteStatus = favoriteStatus
                    ),
                )
            }
            dispatch(
                ProductReviewDetailChange.DetailLoaded(
                    detail = detail,
                )
            )

            // The review goes to the shared entry as a one-element list rather than straight into
            // state. observeContextChanges then collects it and dispatches ReviewUpdated. Its
            // isLoading flag is set to the canLike result.
            val model = it.model.review
            val canLike = model.canLike()
            productReviewContextEntry.emit(
                model = listOf(
                    ProductReviewModel(
                        review = model,
                        isLoading = canLike,
                    )
                )
            )

            // CONTENT is set only on success, after the detail has been dispatched and the review
            // emitted.
            dispatch(
                ProductReviewDetailChange.StateTagChanged(ProductReviewDetailState.StateTag.CONTENT)
            )
        }.onError { throwable ->
            if (throwable is NoNetworkException) {
                dispatch(
                    ProductReviewDetailChange.StateTagChanged(ProductReviewDetailState.StateTag.NETWORK_ERROR)
                )
            } else {
                dispatch(
                    ProductReviewDetailChange.StateTagChanged(ProductReviewDetailState.StateTag.ERROR)
                )
            }
        }
    }

    private fun observeContextChanges() = scope().launch {
        productReviewContextEntry.flow.collect { review ->
            val model = review.firstOrNull() ?: return@collect
            val isNotLoading = model.canLike()
            // ReviewUpdated is dispatched on every emission, whatever canLike returns.
            dispatch(ProductReviewDetailChange.ReviewUpdated(ProductReviewModel(review = model, isLoading = isNotLoading)))

            if (isNotLoading.not()) return@collect

            // This runs only when canLike is true. It then sets isLoading = true on the entry and
            // tracks the list-viewed event.
            updateLikesStatus(isLoading = true)
            analytics.track(ReviewsListViewed)
        }
    }

    private suspend fun updateLikesStatus(isLoading: Boolean) {
        // The id is read from the state's review model, so it targets whichever review the state
        // currently holds.
        val reviewId = currentState().review.review.id
        // The matching entry model is copied with only its isLoading flag changed.
        productReviewContextEntry.updateReviewById(id = reviewId) { copy(isLoading = isLoading) }
    }

    private fun ProductReview.canLike(): Boolean {
        // This is true only when all three hold: the likes state is IDLE, the review is not a
        // verified purchase, and the user is not Unauthorized. Example: IDLE, not verified and
        // Authorized gives true. The same review marked as a verified purchase gives false.
        return this.likes.state == ProductReviewLikesModel.LikeState.IDLE && this.isVerifiedPurchase.not() && userUserUseCase.userState() !is UserState.Unauthorized
    }
}
