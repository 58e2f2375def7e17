/*
 * Runs the cart list screen: it loads the basket through the cart interactor, turns screen intents
 * and outside actions into state messages, and sends one-off effects such as navigation, snackbars
 * and tooltips. Every basket that comes back from the interactor passes through
 * copyBasketWithCurrentOffers and then applyBasket. This keeps each cart's loaded horizontal block
 * and the banner's eligibility flag across reloads. Quantity edits update the state at once, but
 * the server request waits in a delayed job that is stored per cart item in the state, so a newer
 * edit cancels the older one. Init creates the list id that product openings send, and
 * ScreenOpened loads the basket before the overflow check.
 */
package ua.midanor.b2c.feature.cart.list.legacy.mvi

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.core.exception.network.NoResultException
import ua.midanor.b2c.core.exception.network.PreconditionFailedException
import ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.feature.cart.list.legacy.domain.exception.NotUpdatedBasketPricesException
import ua.midanor.b2c.feature.cart.list.legacy.localisation.FeatureCartListLegacyStringResource
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.library.analytics.event.param.WebViewSource
import unnamed.Analytics
import unnamed.ApplicationConfig
import unnamed.BaseMviViewModel
import unnamed.CartInteractor
import unnamed.BasketModel
import unnamed.CartHorizontalBlockLoader
import unnamed.BasketCompanyDomainModel
import unnamed.CartListMapper2
import unnamed.CartProductModel
import unnamed.CartRecommendationsBlockType
import unnamed.ChangingQuantityProduct
import unnamed.ComplementaryBlockContext
import unnamed.ComplementaryProductsBlockType
import unnamed.DataResult
import unnamed.FeatureFlag
import unnamed.FeatureToggle
import unnamed.HorizontalProductBlockContext
import unnamed.HorizontalProductBlockDelegate
import unnamed.Localisation
import unnamed.OpenCheckout
import unnamed.OpenCompany
import unnamed.OpenCompanyAchievements
import unnamed.OpenComplementaryProducts
import unnamed.OpenFavorites
import unnamed.OpenHelpChat
import unnamed.OpenHelpPage
import unnamed.OpenMainScreen
import unnamed.OpenPaymentCards
import unnamed.OpenProduct
import unnamed.OpenSimilarProducts
import unnamed.OpenSubscriptionWebView
import unnamed.OpenWebView
import unnamed.PaymentCardRepository
import unnamed.Performance
import unnamed.PreloadedProductMapper
import unnamed.QuantityChangeJob
import unnamed.ShowTooltip
import unnamed.TraceAttribute
import unnamed.UniqueIdListGenerator
import unnamed.UserUseCase
import unnamed.ViewedHorizontalBlockContext
import unnamed.ViewedHorizontalBlockDelegate
import unnamed.findCartItem
import unnamed.findCartItemByProductId
import unnamed.findProduct
import unnamed.formatQuantity
import unnamed.isHelpChatAvailable
import unnamed.isSame
import unnamed.logIfNull
import unnamed.logThrowable

/**
 * Reads the screen state through `state` and changes it only through dispatchMessage. Navigation,
 * snackbars and tooltips go out through dispatchEffect. Handling of recommendation, viewed and
 * complementary product blocks is handed to the three delegates given to the constructor. Each
 * block context is built with lambdas that read the state again when they run, so they do not keep
 * an old snapshot.
 */
internal class CartListLegacyViewModel(
    private val logger: Logger,
    private val userUseCase: UserUseCase,
    private val basketInteractor: CartInteractor,
    private val paymentCardRepository: PaymentCardRepository,
    private val preloadedProductMapper: PreloadedProductMapper,
    private val preUiMapper: CartListMapper2,
    private val analytics: Analytics,
    private val localisation: Localisation,
    private val performance: Performance,
    private val applicationConfig: ApplicationConfig,
    private val uniqueIdListGenerator: UniqueIdListGenerator,
    private val featureToggle: FeatureToggle,
    horizontalProductBlockDelegate: HorizontalProductBlockDelegate,
    viewedHorizontalProductBlockDelegate: ViewedHorizontalBlockDelegate,
    specifiedCartComplementaryHorizontalProductBlockExecutorDelegate: CartHorizontalBlockLoader,
) : BaseMviViewModel<LegacyCartListState, CartListAction, CartListIntent, CartListEffect, CartListUpdate>(),
    HorizontalProductBlockDelegate by horizontalProductBlockDelegate,
    ViewedHorizontalBlockDelegate by viewedHorizontalProductBlockDelegate,
    CartHorizontalBlockLoader by specifiedCartComplementaryHorizontalProductBlockExecutorDelegate {

    // Keeps the horizontal blocks already loaded for the carts of the current state
    private fun copyBasketWithCurrentOffers(basket: BasketModel): BasketModel {
        // Each company takes the horizontal block of the same cart id in the current state, and
        // any block in the incoming basket is dropped. For example, if the state holds carts 5 and
        // 7 and the new basket has carts 7 and 9, cart 7 keeps its block and cart 9 gets null.
        val updatedItems = basket.items.map { company ->
            company.copy(
                horizontalBlock = state.basket?.items?.firstOrNull { it.id == company.id }?.horizontalBlock,
            )
        }
        return basket.copy(
            items = updatedItems,
        )
    }

    /**
     * Handles events that come from outside the screen. Any throwable raised while handling one is
     * logged, not rethrown. Failures inside coroutines that a branch launches happen later and are
     * not caught by this try.
     */
    override fun onAction(action: CartListAction) {
        try {
            when (action) {
                is CartListAction.Init -> initListUid()

                is CartListAction.BasketChanged -> onBasketChanged()

                is CartListAction.UserChanged -> onUserChanged()

                is CartListAction.SubscriptionActivated -> launchSubscriptionActivated()

                is CartListAction.HorizontalBlockActionReceived -> {
                    // The getter reads state.recommendationsBlock each time it is called, and
                    // updates go back through RecommendationsBlockUpdated, so the delegate always
                    // works on the latest block.
                    HorizontalProductBlockContext(
                        { state.recommendationsBlock },
                        { block -> dispatchMessage(CartListUpdate.RecommendationsBlockUpdated(block)) },
                        { dispatchEffect(CartListEffect.OpenRecommendations.INSTANCE) },
                        viewModelScope,
                    ).handleAction(CartRecommendationsBlockType, action.action)
                }

                is CartListAction.ViewedBlockActionReceived -> {
                    // The viewed-products block changes only through the UpdateBlock event wrapped
                    // in a state message.
                    ViewedHorizontalBlockContext(
                        { state.viewedProductsBlock },
                        { block -> dispatchMessage(CartListUpdate.ViewedHorizontalProductBlockMessageWrapper(BlockEvent.UpdateBlock(block))) },
                        viewModelScope,
                    ).handleViewedAction(action.action)
                }

                is CartListAction.CheckoutResultReceived -> {
                    dispatchMessage(CartListUpdate.CheckoutResultUpdated(action.result))
                }
            }
        } catch (throwable: Throwable) {
            logger.logThrowable(throwable)
        }
    }

    /**
     * Sends each UI intent to one handler. As in onAction, errors raised synchronously are logged
     * and swallowed, so a bad intent cannot crash the screen.
     */
    override fun onIntent(intent: CartListIntent) {
        try {
            when (intent) {
                is CartListIntent.ScreenOpened -> {
                    onScreenOpened()
                }

                is CartListIntent.ScreenClosed -> {
                    // Leaving the screen clears the opened flag. withFocusedItem needs that flag,
                    // so no scroll effect is sent after this.
                    dismissDialog()
                }

                is CartListIntent.PullToRefreshTriggered -> {
                    refresh()
                }

                is CartListIntent.SubscriptionPromoVisibilityChanged -> {
                    updateSubscriptionPromoVisibility(intent)
                }

                is CartListIntent.SubscriptionBenefitsClicked -> {
                    // Both subscription buttons share one flow. The flag is passed only to
                    // analytics, and the effect that is chosen does not depend on it.
                    onSubscriptionBannerAction(isVisible = false)
                }

                is CartListIntent.SubscriptionConditionsClicked -> {
                    onSubscriptionBannerAction(isVisible = true)
                }

                is CartListIntent.SubscriptionPromoClicked -> {
                    handleSubscriptionBanner()
                }

                is CartListIntent.SubscriptionPromoSavingsTextClicked -> {
                    openSubscriptionHelp()
                }

                is CartListIntent.RefreshButtonPressed -> {
                    onRefreshButtonPressed()
                }

                is CartListIntent.ContentShown -> {
                    onContentShown()
                }

                is CartListIntent.CartWatched -> {
                    logProductsShown(intent)
                }

                is CartListIntent.StoreLinkClicked -> {
                    handleStoreLinkClick(intent)
                }

                is CartListIntent.CompanyAchievementsClicked -> {
                    openCompanyAchievements(intent)
                }

                is CartListIntent.ProductClicked -> {
                    openCartProduct(intent)
                }

                is CartListIntent.ProductTooltipClicked -> {
                    openProductTooltip(intent)
                }

                is CartListIntent.RemoveProductClicked -> {
                    launchDeleteCartItem(intent)
                }

                is CartListIntent.ReturnProductClicked -> {
                    launchRestoreCartItem(intent)
                }

                is CartListIntent.QuantityPickerMinusButtonClicked -> {
                    decrementQuantity(intent)
                }

                is CartListIntent.QuantityPickerTextFieldChanged -> {
                    onQuantityInputChanged(intent)
                }

                is CartListIntent.QuantityPickerPlusButtonClicked -> {
                    incrementQuantity(intent)
                }

                is CartListIntent.WholesalePriceClicked -> {
                    updateItemQuantity(intent)
                }

                is CartListIntent.AvailableQuantityClicked -> {
                    setAvailableQuantity(intent)
                }

                is CartListIntent.CompanyClicked -> {
                    openCompany(intent)
                }

                is CartListIntent.CompanyTooltipClicked -> {
                    openCompanyTooltip(intent)
                }

                is CartListIntent.OrderButtonClicked -> {
                    openCheckout(intent)
                }

                is CartListIntent.OtherCompanyProductsClicked -> {
                    openMerchantOtherProducts(intent)
                }

                is CartListIntent.EmptyCartListButtonClicked -> {
                    openMainScreen()
                }

                is CartListIntent.ErrorCartListButtonClicked -> {
                    onRetryButtonPressed()
                }

                is CartListIntent.LoginCompleted -> {
                    onLoginCompleted()
                }

                is CartListIntent.HorizontalProductBlockIntentWrapper -> {
                    HorizontalProductBlockContext(
                        { state.recommendationsBlock },
                        { block -> dispatchMessage(CartListUpdate.RecommendationsBlockUpdated(block)) },
                        { dispatchEffect(CartListEffect.OpenRecommendations.INSTANCE) },
                        viewModelScope,
                    ).handleIntent(intent.blockType, intent.productEvent)
                }

                is CartListIntent.ComplementaryHorizontalProductBlockIntentWrapper -> {
                    val cartId = intent.cartId
                    // The block is found by cart id on every read. If that cart leaves the basket,
                    // the getter returns null. The "open all" callback opens the complementary
                    // products of this cart.
                    HorizontalProductBlockContext(
                        { state.basket?.items?.firstOrNull { it.id == cartId }?.horizontalBlock },
                        { block -> dispatchMessage(CartListUpdate.ComplementaryHorizontalProductBlockMessageWrapper(cartId, BlockEvent.UpdateBlock(block))) },
                        { openComplementaryProducts(cartId) },
                        viewModelScope,
                    ).handleIntent(ComplementaryProductsBlockType, intent.productEvent)
                }

                is CartListIntent.HelpButtonClicked -> {
                    openHelp()
                }

                is CartListIntent.FavoritesClicked -> {
                    openFavorites()
                }
            }
        } catch (throwable: Throwable) {
            logger.logThrowable(throwable)
        }
    }

    /**
     * Puts a loaded basket into the state. The eligibility flag of the banner advantage is taken
     * from the previous state, not from the incoming basket. If there was no earlier banner or
     * advantage, it becomes false, so a fresh load never turns eligibility on by itself.
     */
    private fun applyBasket(basket: BasketModel) {
        val banner = basket.subscriptionBanner

        // A null banner or a null advantage stays null, and only a present advantage has its flag
        // replaced.
        val updatedBanner = banner?.let {
            val updatedAdvantage = banner.advantage?.let { advantage ->
                val previousAdvantageEligible = state.basket?.subscriptionBanner
                    ?.advantage
                    ?.isEligible
                    ?: false

                advantage.copy(isEligible = previousAdvantageEligible)
            }

            banner.copy(advantage = updatedAdvantage)
        }

        val updatedBasket = basket.copy(
            subscriptionBanner = updatedBanner
        )

        dispatchMessage(CartListUpdate.CartListDataStateUpdated(updatedBasket))
        // Analytics receives the view model state after the basket message has been dispatched.
        analytics.basketApplied(state)
    }

    /**
     * Shared loader for the screen opening, retry, login, refresh and basket-change paths.
     * isRefreshBasketNeeded is passed to the interactor unchanged. With showLoading false, the
     * full loading state is skipped, so the current list stays on screen. A screen trace measures
     * the whole load, whatever the result.
     */
    private suspend fun loadBasket(
        isRefreshBasketNeeded: Boolean = true,
        showLoading: Boolean = true,
    ) {
        val trace = performance.createScreenTrace("cart_list_loading")
        trace.start()
        if (showLoading) {
            dispatchMessage(CartListUpdate.LoadingStarted.INSTANCE)
        }

        // Only a successful result is merged with the current horizontal blocks; a failure is
        // passed on unchanged.
        val result = when (val loadResult = basketInteractor.load(isRefreshBasketNeeded)) {
            is DataResult.Success -> DataResult.success(copyBasketWithCurrentOffers(loadResult.data))
            is DataResult.Failure -> loadResult
        }

        if (result is DataResult.Success) {
            val basket = result.data
            applyBasket(basket)

            trace.addAttribute(TraceAttribute.Success(true))
            trace.addAttribute(TraceAttribute.ItemsCount(basket.items.size))

            // Starts loading complementary blocks for every cart in the loaded basket, but only
            // when the feature flag is on.
            basket.items.handleProductsViewed()
        }

        if (result is DataResult.Failure) {
            val exception = result.exception
            // Outdated prices are not treated as an error. The exception carries a basket, which
            // is shown along with a dedicated snackbar, and no error is sent to analytics.
            if (exception is NotUpdatedBasketPricesException) {
                // That basket goes to applyBasket directly, without copyBasketWithCurrentOffers,
                // so it keeps whatever horizontal blocks it carries.
                showOutdatedPrices(exception)
            } else {
                analytics.logError(exception)
                showErrorSnackbar(exception)
            }

            trace.addAttribute(TraceAttribute.Success(false))
        }

        trace.stop()
    }

    /**
     * Changes one product's quantity text. The state is updated at once so the picker shows the
     * new value. A server request is scheduled only when the text differs from the quantity stored
     * before this call. If the basket, the cart or the product is missing, the call stops before
     * changing anything.
     */
    private fun changeQuantity(cartItemId: Int, quantity: String) {
        val items = state.basket?.items.logIfNull(logger) ?: return

        val cartItem = items.findCartItem(cartItemId).logIfNull(logger) ?: return

        // This product is captured before the update is dispatched, so product.quantity below is
        // the previous value.
        val product = cartItem.items.firstOrNull { product -> product.cartItemId == cartItemId }
            .logIfNull(logger)
            ?: return

        val basket = items.map { currentItem ->
            if (currentItem != cartItem) return@map currentItem

            val item = currentItem.items
                .map { currentProduct ->
                    if (currentProduct.cartItemId != cartItemId) {
                        currentProduct
                    } else {
                        currentProduct.copy(quantity = quantity)
                    }
                }

            currentItem.copy(items = item)
        }

        // The new list is sent even when the value did not change; in that case no request is
        // scheduled.
        dispatchMessage(CartListUpdate.CartListUpdated(basket))

        // Example: the stored quantity is "2" and plus is tapped twice in quick succession. The
        // first call stores "3" and schedules job A. The second call sees "3" against "4", cancels
        // A and schedules B, so only "4" is sent after the delay.
        if (product.quantity != quantity) {
            // Cancels the pending request for this product before scheduling a new one
            state.basket?.processingState?.quantityJobs?.get(product.cartItemId)?.job?.cancel()

            val changingQuantityProduct = ChangingQuantityProduct(product.cartItemId, quantity)
            val job = changeQuantityLauncher(
                product,
                changingQuantityProduct,
            )
            // The job is saved under the cart item id, which lets the next edit of the same item
            // find and cancel it.
            dispatchMessage(
                CartListUpdate.ProcessingProductQuantityAdded(
                    product.cartItemId,
                    QuantityChangeJob(job, changingQuantityProduct),
                )
            )

            analytics.quantityChanged(cartItem, product)
        }
    }

    /**
     * Parses the current quantity as a number and adds one. Text that does not parse, such as an
     * empty field after the user cleared it, is logged and ignored. Example: "2" becomes 3.0,
     * which is then formatted.
     */
    private fun incrementQuantity(event: CartListIntent.QuantityPickerPlusButtonClicked) {
        val product = state.basket?.items?.findProduct(event.cartItemId).logIfNull(logger) ?: return
        val quantity = product.quantity
            .toDoubleOrNull()
            .logIfNull(logger)
            ?: return

        changeQuantity(
            event.cartItemId,
            (quantity + 1).formatQuantity(),
        )
    }

    /**
     * Subtracts one but never goes below 1. Example: "1" becomes 0.0, which is raised to 1.0. "3"
     * becomes 2.0.
     */
    private fun decrementQuantity(event: CartListIntent.QuantityPickerMinusButtonClicked) {
        val product = state.basket?.items?.findProduct(event.cartItemId).logIfNull(logger) ?: return
        val quantity = product.quantity
            .toDoubleOrNull()
            .logIfNull(logger)
            ?: return

        changeQuantity(
            event.cartItemId,
            (quantity - 1).coerceAtLeast(1.0).formatQuantity(),
        )
    }

    /**
     * Cleans typed text before it reaches changeQuantity. Commas count as decimal points, and a
     * decimal point is kept only for weighted products. The whole part is limited to six digits
     * and the fraction to two.
     */
    private fun onQuantityInputChanged(event: CartListIntent.QuantityPickerTextFieldChanged) {
        val product = state.basket?.items?.findProduct(event.cartItemId).logIfNull(logger) ?: return

        val isWeighted = product.isWeighted
        val quantityString = event.text.replace(',', '.')
        // Keeps digits and, for weighted products, the first decimal point only
        val digits = quantityString.filterIndexed { index, char ->
            char in "0123456789" || (isWeighted && char == '.' && quantityString.indexOf('.') == index)
        }
        // Example: the weighted input "1234567,891" is first "1234567.891", then "123456" plus "."
        // plus "89", giving "123456.89". Text with no digits gives an empty string, which still
        // goes to changeQuantity.
        val quantity = if (digits.contains('.')) {
            digits.substringBefore('.')
                .take(6)
                .plus(".")
                .plus(
                    digits.substringAfter('.')
                        .take(2)
                )
        } else {
            digits.take(6)
        }

        changeQuantity(event.cartItemId, quantity)
    }

    /**
     * For each cart in this list, marks its complementary block as loading. It then starts a load
     * based on the cart's product ids, and the result is written into that cart's block through a
     * state message. It does nothing when the feature flag is off or the list is empty.
     */
    private fun List<BasketCompanyDomainModel>.handleProductsViewed() {
        if (featureToggle.isEnabled(FeatureFlag.CART_COMPLEMENTARY_PRODUCTS)) {
            for (company in this) {
                dispatchMessage(CartListUpdate.ComplementaryProductsLoadingStarted(company.id))
                // The id is copied into a local value so that the callback refers to the cart it
                // was created for.
                val cartId = company.id
                ComplementaryBlockContext(
                    { block -> dispatchMessage(CartListUpdate.ComplementaryHorizontalProductBlockMessageWrapper(cartId, BlockEvent.UpdateBlock(block))) },
                    viewModelScope,
                ).handleViewedProducts(company.id, company.productIds)
            }
        }
    }

    /**
     * The delayed job behind changeQuantity. delay can be cancelled, so a job cancelled by a newer
     * edit during the wait ends without sending a request or changing any state.
     */
    private fun changeQuantityLauncher(
        product: CartProductModel,
        changingQuantityProduct: ChangingQuantityProduct,
    ): Job = viewModelScope.launch {
        delay(QUANTITY_CHANGE_DELAY_MS)
        val trace = performance.createTrace("cart_list_change_quantity")
        trace.start()
        // Marks the product as processing only once the wait is over, so the per-item loading
        // indicator does not flicker while the user is still tapping.
        dispatchMessage(CartListUpdate.ProcessingProductAdded(changingQuantityProduct.cartItemId))

        // The request is sent only when isSame holds for the product captured when the job was
        // scheduled and the target quantity. Otherwise the job just clears its markers below.
        if (product.isSame(changingQuantityProduct.quantity)) {
            val result = when (
                val changeResult = basketInteractor.changeQuantity(
                    changingQuantityProduct.cartItemId,
                    changingQuantityProduct.quantity,
                )
            ) {
                is DataResult.Success -> DataResult.success(copyBasketWithCurrentOffers(changeResult.data))
                is DataResult.Failure -> changeResult
            }

            if (result is DataResult.Success) {
                applyBasket(result.data)

                // On success the refreshed basket replaces the state, and a confirmation snackbar
                // is shown.
                dispatchEffect(
                    CartListEffect.ShowSnackbar(
                        localisation.get(FeatureCartListLegacyStringResource.SNACKBAR_QUANTITY_CHANGE)
                    )
                )
                trace.addAttribute(TraceAttribute.Success(true))
            }

            if (result is DataResult.Failure) {
                showErrorSnackbar(result.exception)
                trace.addAttribute(TraceAttribute.Success(false))
            }
        }

        // Both markers are cleared on every path that reaches here: the processing flag and the
        // stored job for this cart item.
        dispatchMessage(CartListUpdate.ProcessingProductRemoved(changingQuantityProduct.cartItemId))
        dispatchMessage(CartListUpdate.ProcessingProductQuantityRemoved(changingQuantityProduct.cartItemId))
        trace.stop()
    }

    /**
     * Chooses the snackbar text by exception type. Precondition and no-result failures show the
     * reason the exception carries, or an empty string when it has none. Every other type falls
     * back to a localised generic message. It also records the error in the state.
     */
    private fun showErrorSnackbar(throwable: Throwable) {
        val errorMessage = when (throwable) {
            is NoNetworkException -> localisation.get(FeatureCartListLegacyStringResource.SNACKBAR_NO_NETWORK_ERROR)
            is PreconditionFailedException -> throwable.reason.orEmpty()
            is NoResultException -> throwable.reason.orEmpty()
            else -> localisation.get(FeatureCartListLegacyStringResource.SNACKBAR_DEFAULT_ERROR)
        }
        dispatchEffect(CartListEffect.ShowSnackbar(errorMessage))
        dispatchMessage(CartListUpdate.ErrorReceived.INSTANCE)
    }

    /**
     * Shows the basket that comes with the exception, so the user still sees the cart. The
     * snackbar offers an action button whose handling is not part of this class.
     */
    private fun showOutdatedPrices(exception: NotUpdatedBasketPricesException) {
        applyBasket(exception.data)

        dispatchEffect(
            CartListEffect.ShowOutdatedPriceSnackbar(
                localisation.get(FeatureCartListLegacyStringResource.SNACKBAR_OUTDATED_PRICE_TEXT),
                localisation.get(FeatureCartListLegacyStringResource.SNACKBAR_OUTDATED_PRICE_BUTTON),
            )
        )
    }

    /**
     * Opens an available product with its position in the whole cart list. Products from all
     * companies are flattened in basket order. Example: company A has 2 products and company B has
     * 3, so the second product of B opens at position 3. An unavailable product opens similar
     * products from its category instead.
     */
    private fun openCartProduct(event: CartListIntent.ProductClicked) {
        val items = state.basket?.items.logIfNull(logger) ?: return
        val cartItem = items.findCartItem(event.cartItemId).logIfNull(logger) ?: return
        val product = cartItem.items.firstOrNull { it.cartItemId == event.cartItemId }
            .logIfNull(logger)
            ?: return

        val listItems = items.flatMap { company -> company.items }

        if (product.isAvailable) {
            analytics.productClicked(cartItem, product)
            dispatchEffect(
                OpenProduct(
                    product.productId,
                    listItems.indexOf(product),
                    state.listUid,
                    AnalyticsListName.CART,
                    preloadedProductMapper.map(product),
                )
            )
        } else {
            dispatchEffect(OpenSimilarProducts(product.categoryId, ListViewedSource.CART, AnalyticsListName.CART))
        }
    }

    private fun openProductTooltip(event: CartListIntent.ProductTooltipClicked) {
        val product = state.basket?.items?.findProduct(event.cartItemId).logIfNull(logger) ?: return
        val tooltip = product.tooltip.logIfNull(logger) ?: return

        dispatchEffect(ShowTooltip(preUiMapper.mapTooltip(tooltip)))
    }

    /**
     * The cart is marked as processing only for the moment the checkout effect is dispatched, then
     * the mark is cleared at once.
     */
    private fun openCheckout(event: CartListIntent.OrderButtonClicked) {
        val item = state.basket?.items?.firstOrNull { it.id == event.cartId }
            .logIfNull(logger)
            ?: return

        dispatchMessage(CartListUpdate.ProcessingCartAdded(item.id))
        dispatchEffect(OpenCheckout(item.companyId, item.id))
        dispatchMessage(CartListUpdate.ProcessingCartRemoved(item.id))
    }

    /**
     * Goes to the company of the clicked cart, with a source that tells this entry point apart
     * from a plain company click.
     */
    private fun openMerchantOtherProducts(event: CartListIntent.OtherCompanyProductsClicked) {
        val item = state.basket?.items?.firstOrNull { it.id == event.cartId }
            .logIfNull(logger)
            ?: return

        analytics.merchantOtherProductsClicked(item)

        dispatchEffect(OpenCompany(item.companyId, CompanyScreenSource.MERCHANT_OTHER_PRODUCTS))
    }

    /**
     * Found by company id, not cart id, so if several carts share a company, the first of them is
     * used.
     */
    private fun openCompany(event: CartListIntent.CompanyClicked) {
        val item = state.basket?.items?.firstOrNull { it.companyId == event.companyId }
            .logIfNull(logger)
            ?: return

        analytics.companyClicked(item)
        dispatchEffect(OpenCompany(item.companyId, CompanyScreenSource.CART, false))
    }

    private fun openCompanyTooltip(event: CartListIntent.CompanyTooltipClicked) {
        val item = state.basket?.items?.firstOrNull { it.id == event.cartId }
            .logIfNull(logger)
            ?: return
        val tooltip = item.tooltip.logIfNull(logger) ?: return

        dispatchEffect(ShowTooltip(preUiMapper.mapTooltip(tooltip)))
    }

    /**
     * Stops when the cart has no achievements, so the screen opens only with full data. Every
     * achievement field is passed on as it is.
     */
    private fun openCompanyAchievements(event: CartListIntent.CompanyAchievementsClicked) {
        val item = state.basket?.items?.firstOrNull { it.companyId == event.companyId }
            .logIfNull(logger)
            ?: return
        val achievements = item.achievements.logIfNull(logger) ?: return

        dispatchEffect(
            OpenCompanyAchievements(
                item.companyId,
                item.companyName,
                achievements.rating,
                achievements.reviewsCount,
                achievements.completedOrdersCount,
                achievements.positiveReviewsPercent,
                achievements.responseTime,
                achievements.badges,
                CompanyScreenSource.CART,
                ListViewedSource.CART,
            )
        )
    }

    /**
     * Uses the company id from the intent directly, without checking it against the basket.
     */
    private fun handleStoreLinkClick(event: CartListIntent.StoreLinkClicked) {
        dispatchEffect(OpenCompany(event.companyId, CompanyScreenSource.CART))
    }

    private fun logProductsShown(event: CartListIntent.CartWatched) {
        analytics.productsShown(event, state)
    }

    private fun onContentShown() {
        withFocusedItem()
    }

    /**
     * Scrolls to the cart of a product given in the screen payload. This happens only while the
     * screen is open, a scroll is still pending, and the basket holds that product. It is
     * triggered by ContentShown, so it runs once the list has content.
     */
    private fun withFocusedItem() {
        val currentState = state
        val focusedProductId = currentState.payload.productId?.takeIf { currentState.isScrollToProductPending }
        val items = currentState.basket?.items.logIfNull(logger) ?: return

        // A payload without a product id, or no pending scroll, ends up as a null focusedProductId
        // and no scroll.
        if (currentState.isScreenOpened && focusedProductId != null) {
            val item = items.findCartItemByProductId(focusedProductId).logIfNull(logger) ?: return

            dispatchMessage(CartListUpdate.ScrollToCartStarted.INSTANCE)
            dispatchEffect(CartListEffect.ScrollToPosition(item.id))
        }
    }

    /**
     * Warns about an overflowing cart only after a load that succeeded. The overflow is
     * acknowledged to the interactor right after the snackbar is requested.
     */
    private fun checkCartOverflow() {
        if (state.screenState == LegacyCartListState.ScreenState.LOADED && basketInteractor.isOverflow()) {
            dispatchEffect(
                CartListEffect.ShowCartOverflowSnackbar(
                    localisation.get(FeatureCartListLegacyStringResource.CART_OVERFLOW_SNACKBAR__TITLE),
                    localisation.get(FeatureCartListLegacyStringResource.CART_OVERFLOW_SNACKBAR__BUTTON),
                )
            )
            basketInteractor.acknowledgeOverflow()
            analytics.overflowShown()
        }
    }

    /**
     * Both lookups happen before the coroutine starts. This captures the product's id and
     * quantity, which the undo snackbar needs after the item is gone from the state. If either
     * lookup fails, nothing is traced or sent.
     */
    private fun launchDeleteCartItem(event: CartListIntent.RemoveProductClicked) {
        val items = state.basket?.items
        val cartItem = items?.findCartItem(event.cartItemId).logIfNull(logger) ?: return
        val product = items?.findProduct(event.cartItemId).logIfNull(logger) ?: return

        val trace = performance.createTrace("cart_list_delete_cart_item")
        trace.start()
        viewModelScope.launch {
            analytics.removeProductClicked(state, event)
            dispatchMessage(CartListUpdate.ProcessingProductAdded(event.cartItemId))

            val result = when (val deleteResult = basketInteractor.deleteItem(event.cartItemId)) {
                is DataResult.Success -> DataResult.success(copyBasketWithCurrentOffers(deleteResult.data))
                is DataResult.Failure -> deleteResult
            }

            if (result is DataResult.Success) {
                val basket = result.data
                applyBasket(basket)
                dispatchEffect(
                    CartListEffect.ShowRemovedProductSnackbar(
                        localisation.get(FeatureCartListLegacyStringResource.SNACKBAR_REMOVED_PRODUCT_TEXT),
                        localisation.get(FeatureCartListLegacyStringResource.SNACKBAR_REMOVED_PRODUCT_BUTTON),
                        product.productId,
                        product.quantity.toDoubleOrNull() ?: 1.0,
                    )
                )
                trace.addAttribute(TraceAttribute.Success(true))

                // Only the cart that held the deleted item has its complementary block reloaded.
                // If the deletion removed that cart, the filter is empty and nothing loads.
                basket.items.filter { company -> company.id == cartItem.id }.handleProductsViewed()
            }

            if (result is DataResult.Failure) {
                showErrorSnackbar(result.exception)
                trace.addAttribute(TraceAttribute.Success(false))
            }

            dispatchMessage(CartListUpdate.ProcessingProductRemoved(event.cartItemId))

            trace.stop()
        }
    }

    /**
     * Restores a product with the id and quantity that came from the removal snackbar. The
     * snackbar is hidden whatever the result, and the trace stops before the complementary blocks
     * are reloaded.
     */
    private fun launchRestoreCartItem(event: CartListIntent.ReturnProductClicked) {
        val trace = performance.createTrace("cart_list_return_cart_item")
        trace.start()
        viewModelScope.launch {
            val result = when (val restoreResult = basketInteractor.restoreItem(event.productId, event.quantity)) {
                is DataResult.Success -> DataResult.success(copyBasketWithCurrentOffers(restoreResult.data))
                is DataResult.Failure -> restoreResult
            }

            dispatchEffect(CartListEffect.HideSnackbar.INSTANCE)

            trace.stop()

            if (result is DataResult.Success) {
                val basket = result.data

                // Every cart that now contains the restored product has its complementary block
                // reloaded.
                val companyCartItemsReturned = basket.items
                    .filter { company -> company.productIds.contains(event.productId) }

                companyCartItemsReturned.handleProductsViewed()
            }
        }
    }

    /**
     * If the cart is missing it returns quietly, without logging. The products already loaded into
     * the cart's block are passed along, or an empty list if no block is loaded.
     */
    private fun openComplementaryProducts(cartId: Int) {
        val item = state.basket?.items?.firstOrNull { it.id == cartId } ?: return

        dispatchEffect(
            OpenComplementaryProducts(
                item.companyId,
                item.productIds,
                item.horizontalBlock?.products ?: emptyList(),
            )
        )
    }

    /**
     * The list id is created asynchronously. Until ListUidUpdated arrives, state.listUid keeps its
     * earlier value, and that is what product openings send.
     */
    private fun initListUid(): Job = viewModelScope.launch {
        val listUid = uniqueIdListGenerator.generate(AnalyticsListName.CART)
        dispatchMessage(CartListUpdate.ListUidUpdated(listUid))
    }

    /**
     * A basket change reported from elsewhere reloads without asking for a refresh and without a
     * loading state, so the list updates in place.
     */
    private fun onBasketChanged(): Job = viewModelScope.launch {
        loadBasket(
            isRefreshBasketNeeded = false,
            showLoading = false,
        )
    }

    private fun onUserChanged(): Job = viewModelScope.launch {
        loadBasket()
    }

    private fun onRetryButtonPressed(): Job = viewModelScope.launch {
        loadBasket()
    }

    private fun onLoginCompleted(): Job = viewModelScope.launch {
        loadBasket()
    }

    private fun onRefreshButtonPressed(): Job = viewModelScope.launch {
        loadBasket()
    }

    /**
     * Pull to refresh shows its own refreshing indicator instead of the loading state. The flag is
     * cleared after loadBasket returns, whether it succeeded or failed.
     */
    private fun refresh(): Job = viewModelScope.launch {
        dispatchMessage(CartListUpdate.RefreshingStateUpdated(true))
        loadBasket(showLoading = false)
        dispatchMessage(CartListUpdate.RefreshingStateUpdated(false))
    }

    private fun openHelp() {
        // Uses the help chat when the application config allows it, and the help page otherwise.
        dispatchEffect(if (applicationConfig.isHelpChatAvailable()) OpenHelpChat else OpenHelpPage)
    }

    private fun openFavorites() {
        analytics.favoritesClicked()
        dispatchEffect(OpenFavorites)
    }

    private fun openMainScreen() {
        analytics.goShoppingClicked()
        dispatchEffect(OpenMainScreen)
    }

    private fun dismissDialog() {
        dispatchMessage(CartListUpdate.ScreenOpeningStateChanged(false))
        analytics.screenClosed()
    }

    /**
     * Order matters here. The opened flag is set first, then the basket loads. Screen analytics
     * and the overflow check run after the load, so they see the loaded basket and the final
     * screen state.
     */
    private fun onScreenOpened(): Job = viewModelScope.launch {
        dispatchMessage(CartListUpdate.ScreenOpeningStateChanged(true))
        loadBasket()
        analytics.screenOpened(state)
        checkCartOverflow()
    }

    /**
     * Hides the banner and confirms the activation before the reload. The fresh basket then
     * replaces the banner data.
     */
    private fun launchSubscriptionActivated(): Job = viewModelScope.launch {
        dispatchMessage(CartListUpdate.SubscriptionBannerHidden.INSTANCE)
        dispatchEffect(
            CartListEffect.ShowSnackbar(
                localisation.get(FeatureCartListLegacyStringResource.SNACKBAR_SUBSCRIPTION_ACTIVATED),
            )
        )
        loadBasket()
    }

    /**
     * Toggles the banner between expanded and collapsed, based on its current state.
     */
    private fun handleSubscriptionBanner() {
        val banner = state.basket?.subscriptionBanner.logIfNull(logger) ?: return

        dispatchMessage(
            CartListUpdate.SubscriptionBannerExpandedStateChanged(!banner.isExpanded)
        )

        analytics.subscriptionBannerClicked(banner)
    }

    private fun openSubscriptionHelp() {
        // Opens a fixed help article about the subscription in a web view.
        dispatchEffect(
            OpenWebView("https://help.shop.example/hc/uk/articles/9732690386589")
        )
    }

    /**
     * Picks where a subscription banner button leads. An unavailable banner or a guest user opens
     * the subscription web view. Otherwise the payment cards are fetched, with a loading flag
     * shown on the banner. The payment cards screen opens when at least one card exists, and the
     * web view opens when getCards yields no value or an empty list.
     */
    private fun onSubscriptionBannerAction(isVisible: Boolean) {
        val trace = performance.createTrace("cart_list_subscription_banner_interaction")
        trace.start()
        val banner = state.basket?.subscriptionBanner.logIfNull(logger) ?: return
        analytics.subscriptionBannerAction(banner, isVisible)

        viewModelScope.launch {
            val isAuthorized = userUseCase.user.isAuthorized
            val effect = if (!banner.isAvailable || !isAuthorized) {
                OpenSubscriptionWebView(WebViewSource.CART)
            } else {
                dispatchMessage(CartListUpdate.SubscriptionBannerLoadingUpdated(true))
                val cards = paymentCardRepository.getCards().getOrNull()
                val hasCards = cards?.isNotEmpty() ?: false
                dispatchMessage(CartListUpdate.SubscriptionBannerLoadingUpdated(false))
                if (hasCards) {
                    OpenPaymentCards(banner)
                } else {
                    OpenSubscriptionWebView(WebViewSource.CART)
                }
            }
            dispatchEffect(effect)
            trace.stop()
        }
    }

    /**
     * The pinned saving message is shown only while the promo itself is not visible, so the same
     * information does not appear twice on screen.
     */
    private fun updateSubscriptionPromoVisibility(event: CartListIntent.SubscriptionPromoVisibilityChanged) {
        dispatchMessage(CartListUpdate.PinnedSavingMessageVisibilityUpdated(!event.isVisible))
    }

    /**
     * A wholesale price tier sets the quantity to that tier's amount, formatted the same way as
     * picker changes.
     */
    private fun updateItemQuantity(event: CartListIntent.WholesalePriceClicked) {
        analytics.quantitySelected(state, event)
        changeQuantity(event.cartItemId, event.quantity.formatQuantity())
    }

    /**
     * The available quantity string is passed as it is, with no parsing or input filtering.
     */
    private fun setAvailableQuantity(event: CartListIntent.AvailableQuantityClicked) {
        val product = state.basket?.items?.findProduct(event.cartItemId).logIfNull(logger) ?: return

        changeQuantity(event.cartItemId, product.availableQuantity)
    }

    companion object {
        // Pause before a quantity change is sent, so quick edits collapse into one request
        private const val QUANTITY_CHANGE_DELAY_MS = 800L
    }
}
