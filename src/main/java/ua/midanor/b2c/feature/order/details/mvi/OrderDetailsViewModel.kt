/*
 * Drives the order details screen as an MVI view model: actions and user intents arrive through
 * handleAction and handleIntent, and each one dispatches a state update, emits a one-off effect,
 * or launches a coroutine on the view-model scope that loads data and then dispatches updates. The
 * loaded order exists only in state as OrderDetailsContent.Data. Nearly every handler reads it
 * back through getOrderDetails and stops when it is absent. A successful order load sets off
 * further work: analytics, a status popup, a favorite check, an optional accessory block, receipts
 * and, on request, the payment flow. Order operations run inside an OrderExecutorContext built by
 * withOrderContext, and the accessory block runs through a HorizontalProductBlockContext that
 * reads and updates this same state.
 */
package ua.midanor.b2c.feature.order.details.mvi

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ua.midanor.b2c.component.order.delegate.OrderExecutorContext
import ua.midanor.b2c.component.order.domain.model.ExpansionButtonDomainModel
import ua.midanor.b2c.component.order.domain.model.FavoriteState
import ua.midanor.b2c.component.product.review.domain.model.ProductReviewDomainModel
import ua.midanor.b2c.core.horizontal.product.block.mvi.HorizontalProductBlockLabel
import ua.midanor.b2c.core.horizontal.product.block.mvi.HorizontalProductBlockMessage
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.moneybox.domain.OrderProduct
import ua.midanor.b2c.core.moneybox.domain.OrderProductReviewState
import ua.midanor.b2c.core.moneybox.localisation.CoreMoneyboxStringResource
import ua.midanor.b2c.core.order.OrderStatus
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDomainModel
import ua.midanor.b2c.feature.order.details.localisation.FeatureOrderDetailsStringResource
import ua.midanor.b2c.library.analytics.event.AddCompanyToWishlistPromEvent
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.OrderCancelSource
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource
import ua.midanor.b2c.library.analytics.event.param.WebViewSource
import ua.midanor.b2c.library.analytics.source.ProductFeedbackSource
import unnamed.AccessoriesBlockType
import unnamed.AccessoryBlockParams
import unnamed.AppPopup
import unnamed.BaseMviViewModel
import unnamed.CompensationTooltipMapper
import unnamed.FeatureKey
import unnamed.FeatureToggle
import unnamed.GetAccessoryBlockUseCase
import unnamed.GetOrderByIdUseCase
import unnamed.GetOrderReceiptsUseCase
import unnamed.HorizontalProductBlock
import unnamed.HorizontalProductBlockContext
import unnamed.HorizontalProductBlockDelegate
import unnamed.IsCompanyInFavoritesUseCase
import unnamed.Localisation
import unnamed.OrderBaseLabels
import unnamed.OrderBaseMapper
import unnamed.OrderMessage
import unnamed.OrderDelegate
import unnamed.OrderDetailMapper
import unnamed.OrderDetailsBlockLabelSink
import unnamed.OrderDetailsBlockMessageSink
import unnamed.OrderDetailsBlockStateSource
import unnamed.OrderDetailsModuleAnalytics
import unnamed.PopupService
import unnamed.Result2
import unnamed.ToggleFavoriteCompanyUseCase
import unnamed.UserUseCase
import unnamed.orThrow

/**
 * Members of OrderDelegate and HorizontalProductBlockDelegate that this class does not declare
 * itself are forwarded, through Kotlin interface delegation, to the delegates passed to the
 * constructor.
 */
internal class OrderDetailsViewModel(
    private val getOrderReceiptsUseCase: GetOrderReceiptsUseCase,
    private val getAccessoryBlockUseCase: GetAccessoryBlockUseCase,
    private val getOrderByIdUseCase: GetOrderByIdUseCase,
    private val orderDetailsModuleAnalytics: OrderDetailsModuleAnalytics,
    private val popupService: PopupService,
    orderDelegate: OrderDelegate,
    horizontalProductBlockDelegate: HorizontalProductBlockDelegate,
    private val featureToggle: FeatureToggle,
    private val localisation: Localisation,
    private val logger: Logger,
    private val userUseCase: UserUseCase,
    private val toggleFavoriteCompanyUseCase: ToggleFavoriteCompanyUseCase,
    private val isCompanyInFavoritesUseCase: IsCompanyInFavoritesUseCase,
    private val orderDetailMapper: OrderDetailMapper,
    private val orderBaseMapper: OrderBaseMapper,
    private val compensationTooltipMapper: CompensationTooltipMapper,
) : BaseMviViewModel<OrderDetailsState, OrderDetailsUpdate, OrderDetailsAction, OrderDetailsIntent, OrderDetailsEffect>(),
    OrderDelegate by orderDelegate, HorizontalProductBlockDelegate by horizontalProductBlockDelegate {

    /**
     * Handles actions that do not come from a user tap. InitById loads only for an authorized
     * user: Loading is dispatched first, and the order is then fetched in an order context with
     * the caller's flag for opening payment. For any other user, Unauthorized is dispatched and no
     * request is made. Review actions can trigger a reload, and accessory-block actions go to a
     * freshly built block context.
     */
    override fun handleAction(action: OrderDetailsAction) {
        when (action) {
            is OrderDetailsAction.InitById -> if (userUseCase.getUser().isAuthorized) {
                dispatchState(OrderDetailsUpdate.Loading)
                withOrderContext {
                    loadOrderDetails(this, action.orderId, action.openPaymentFlowOnSuccess)
                }
            } else {
                dispatchState(OrderDetailsUpdate.Unauthorized)
            }
            is OrderDetailsAction.ProductReviewUpdated ->
                onProductReviewSubmitted(action.productReview)
            is OrderDetailsAction.ProductReviewDeleted ->
                onProductReviewed(action.reviewId)
            is OrderDetailsAction.ProductReviewCreated ->
                handleProductAvailability(action.productId)
            is OrderDetailsAction.HorizontalProductBlockActionWrapper ->
                getHorizontalProductBlockFlow().dispatchHorizontalAction(AccessoriesBlockType, action.action)
        }
    }

    /**
     * Maps each user intent to exactly one handler. The mapping is fixed here, so renaming or
     * retargeting a button means changing the branch below. TotalRowHintClicked is consumed and
     * has no effect.
     */
    override fun handleIntent(intent: OrderDetailsIntent) {
        when (intent) {
            is OrderDetailsIntent.ReloadOrderClicked -> this.startOrderContextLoad()
            is OrderDetailsIntent.OpenProductClicked -> onProductClick(intent)
            is OrderDetailsIntent.HorizontalProductBlockIntentWrapper -> this.getHorizontalProductBlockFlow()
                .dispatchHorizontalIntent(
                    intent.blockType,
                    intent.intent
                )
            is OrderDetailsIntent.CompanyFavouriteButtonClicked -> onFavoriteClick()
            is OrderDetailsIntent.GetReceiptClicked -> onGetReceiptClick()
            is OrderDetailsIntent.CompensationLabelClicked -> onCompensationClick()
            is OrderDetailsIntent.OrderInteraction -> onReorderClick(intent)
            is OrderDetailsIntent.OrderCancelled -> onOrderCancelClick(intent)
            is OrderDetailsIntent.TotalRowHintClicked -> Unit
            is OrderDetailsIntent.NativePaymentTokenReceived -> onPrompayClick(intent)
            is OrderDetailsIntent.CopyPaymentDetailsClicked -> onCopyPaymentCode()
            is OrderDetailsIntent.ShipmentStatusClicked -> onShipmentHistoryClick()
            is OrderDetailsIntent.ProductsExpansionButtonClicked -> toggleProductsExpansion()
            is OrderDetailsIntent.CreateProductReviewClicked -> onFeedbackClick(intent)
            is OrderDetailsIntent.ShowProductReviewClicked -> onTrackingClick(intent)
            is OrderDetailsIntent.BackToPurchasesButtonClicked -> onSupportClick()
            is OrderDetailsIntent.RegistrationButtonClicked -> onDetailsClosed()
            is OrderDetailsIntent.AuthorizationButtonClicked -> onDismissClick()
            is OrderDetailsIntent.ReceiptChoiceOptionClicked -> onReceiptSelected(intent)
            is OrderDetailsIntent.ReceiptChoiceDownloadClicked -> onReceiptDownloadClick()
            is OrderDetailsIntent.PromPayEmailClicked -> onSupportEmailClick()
            is OrderDetailsIntent.SubscriptionBannerClicked -> onWebViewOpen()
            is OrderDetailsIntent.RozetkaPaySupportBotClicked -> onSupportBotClick()
            is OrderDetailsIntent.NativePaymentButtonClicked -> onNativePaymentClick()
        }
    }

    /**
     * Builds a new context on every call. The state source holds a reference to the state function
     * rather than a snapshot, so the block reads current state each time, and the label and
     * message sinks receive this view model.
     */
    private fun getHorizontalProductBlockFlow() =
        HorizontalProductBlockContext(
            OrderDetailsBlockStateSource(this, ::state),
            OrderDetailsBlockLabelSink(this),
            OrderDetailsBlockMessageSink(this),
            scope
        )

    /**
     * Returns the order only when content is Data and returns null for any other content. Most
     * handlers take null as the sign to do nothing.
     */
    fun getOrderDetails(state: OrderDetailsState): OrderDetailsDomainModel? {
        return if (state.content is OrderDetailsContent.Data) (state.content as OrderDetailsContent.Data).order else null
    }

    /**
     * The id is passed on unchanged to checkReviewState, which compares it with the review ids
     * held by the order's products.
     */
    fun onProductReviewed(productId: Long) {
        checkReviewState(productId)
    }

    /**
     * Passes the submitted review's id, so a reload happens only when a product in the loaded
     * order already carries that review id.
     */
    fun onProductReviewSubmitted(productReviewDomainModel: ProductReviewDomainModel) {
        checkReviewState(productReviewDomainModel.id)
    }

    // Reloads the order when it contains the product with the given id.
    fun handleProductAvailability(productId: Long) {
        // No order loaded means no reload. For example, with products 10 and 20, productId 20
        // triggers a full reload and 30 is ignored.
        val products = getOrderDetails(state())?.productsBlock?.products ?: return
        if (products.any { it.productId == productId }) {
            startOrderContextLoad()
        }
    }

    fun getBlockState(
        state: OrderDetailsState,
        blockType: HorizontalProductBlock.Type
    ): HorizontalProductBlock? {
        // Only the accessories block type maps to stored state. Any other block type, or content
        // that is not Data, yields null.
        val data = state.content as? OrderDetailsContent.Data ?: return null
        return if (blockType is AccessoriesBlockType) data.accessoryBlock else null
    }

    fun handleBlockLabel(label: HorizontalProductBlockLabel) {
        // Internal labels stay inside the block machinery, and every other label reaches the UI as
        // a BlockLabel effect.
        if (label is HorizontalProductBlockLabel.Internal) return
        dispatchEffect(OrderDetailsEffect.BlockLabel(label))
    }

    fun dispatchProductBlockEvent(blockType: HorizontalProductBlock.Type, event: HorizontalProductBlockMessage) {
        // Block messages are turned into state updates tagged with their block type, so the state
        // can fold them into the matching block.
        dispatchState(OrderDetailsUpdate.ProductBlock(blockType, event))
    }

    /**
     * This method and handleOrderResult are passed by reference into OrderExecutorContext, so
     * order operations report back here: labels as one-off effects and messages as state updates.
     */
    private fun handleOrderLabel(orderLabel: OrderBaseLabels) {
        dispatchEffect(OrderDetailsEffect.OrderLabel(orderLabel))
    }

    private fun handleOrderResult(orderMessage: OrderMessage) {
        dispatchState(OrderDetailsUpdate.OrderMessage(orderMessage))
    }

    /**
     * Returns the first product with this id, or null when no order is loaded or no product
     * matches.
     */
    private fun findProductById(state: OrderDetailsState, productId: Long): OrderProduct? {
        val orderDetails = getOrderDetails(state)
        return orderDetails?.productsBlock?.products?.firstOrNull { it.productId == productId }
    }

    fun onGetReceiptClick() {
        dispatchEffect(OrderDetailsEffect.GetReceipt)
    }

    /**
     * Runs the request on the scope of the given context. Loading is never dispatched here, so
     * callers that want it dispatch it first. On success, Loaded is dispatched before the
     * follow-up steps. On failure, an Error carrying the order id is dispatched and none of the
     * follow-ups run.
     */
    fun loadOrderDetails(
        context: OrderExecutorContext,
        orderId: Int,
        openPaymentFlowOnSuccess: Boolean,
    ) {
        context.scope.launch {
            val result = getOrderByIdUseCase(orderId)
            when (result) {
                is Result2.Success -> {
                    val orderDetails = result.value
                    // The analytics source is read from the screen params at the moment the
                    // response arrives.
                    orderDetailsModuleAnalytics.trackOrderDetailsOpened(
                        orderDetails,
                        state().params.source,
                    )
                    // The accessories flag is stored in the content alongside the order, and the
                    // same toggle is checked again below before the accessory request.
                    dispatchState(
                        OrderDetailsUpdate.Loaded(
                            OrderDetailsContent.Data(
                                orderDetails,
                                featureToggle.isEnabled(FeatureKey.ACCESSORIES),
                            )
                        )
                    )
                    validateOrderStatus(orderDetails)
                    // The favorite check, the accessory block and the receipts each launch their
                    // own coroutine, so they run independently and may finish in any order.
                    refreshFavoriteStatus(orderDetails.company.companyId)
                    if (featureToggle.isEnabled(FeatureKey.ACCESSORIES)) loadAccessoryBlockFor(orderDetails)
                    fetchOrderReceipts(orderDetails.id)
                    // The payment flow opens only after a successful load and only when the
                    // original action asked for it. Every reload in this class passes false.
                    if (openPaymentFlowOnSuccess) context.openPaymentFlow(orderId)
                }
                is Result2.Failure ->
                    dispatchState(OrderDetailsUpdate.Error(orderId, result.error))
            }
        }
    }

    /**
     * Reloads using the order id from the screen params rather than from loaded data, so it works
     * after a failed load too. It shows Loading first and never reopens payment. Retry and both
     * review checks use it.
     */
    private fun startOrderContextLoad() {
        dispatchState(OrderDetailsUpdate.Loading)
        withOrderContext {
            loadOrderDetails(
                context = this,
                orderId = state().params.orderId,
                openPaymentFlowOnSuccess = false
            )
        }
    }

    // Runs [block] with an order executor context bound to this screen's state and scope.
    private fun withOrderContext(block: OrderExecutorContext.() -> Unit) {
        // The order supplier lambda reads state each time it is invoked, returning the current
        // order mapped to its base form, or null before loading. The payment source, by contrast,
        // is computed once, when this context is created.
        block(
            OrderExecutorContext(
                { _ -> getOrderDetails(state())?.let { orderBaseMapper.map(it) } },
                ::handleOrderResult,
                ::handleOrderLabel,
                scope,
                OrderExecutorContext.Source.ORDER,
                toPrompayPaymentSource(state()),
            )
        )
    }

    private fun validateOrderStatus(order: OrderDetailsDomainModel) {
        // Every status except DELIVERED and CANCELLED shows the active-order popup. A delivered or
        // cancelled order returns without showing it.
        when (order.statusInfo.status) {
            OrderStatus.DELIVERED, OrderStatus.CANCELLED -> return
            else -> popupService.show(AppPopup.Trigger.ACTIVE_ORDER)
        }
    }

    private fun loadAccessoryBlockFor(order: OrderDetailsDomainModel) {
        scope.launch {
            // Product ids are sent in the same order as the products list.
            val productIds = order.productsBlock.products.map { it.productId }
            val params = AccessoryBlockParams(productIds)
            val result = getAccessoryBlockUseCase(params)
            // The result is unwrapped with getOrNull, and whatever that yields, including null, is
            // dispatched as the accessory block.
            dispatchState(OrderDetailsUpdate.Accessory(result.getOrNull()))
        }
    }

    /**
     * When the screen was opened from a known source, each OrderDetailsSource maps to the
     * PrompayPaymentSource of the same name, for example PUSH to PUSH. Otherwise ORDER_DETAILS is
     * used whatever the source is. The when is an expression without else, so every source value
     * needs its own branch.
     */
    fun toPrompayPaymentSource(state: OrderDetailsState): PrompayPaymentSource =
        if (state.params.isOpenedFromSource) {
            when (state.params.source) {
                ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource.ORDER_HISTORY ->
                    PrompayPaymentSource.ORDER_HISTORY
                ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource.CHAT ->
                    PrompayPaymentSource.CHAT
                    ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource.CHAT_BOT ->
                        PrompayPaymentSource.CHAT_BOT
                ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource.THANK_U_PAGE ->
                    PrompayPaymentSource.THANK_U_PAGE
                ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource.DEEP_LINK ->
                    PrompayPaymentSource.DEEP_LINK
                ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource.PUSH ->
                    PrompayPaymentSource.PUSH
                ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource.NOTIFICATIONS_CENTER ->
                    PrompayPaymentSource.NOTIFICATIONS_CENTER
                ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource.MAIN_SCREEN ->
                    PrompayPaymentSource.MAIN_SCREEN
            }
        } else {
            PrompayPaymentSource.ORDER_DETAILS
        }

    fun onPrompayClick(intent: OrderDetailsIntent.NativePaymentTokenReceived) {
        val state = state()
        // When orThrow yields null for the order, nothing is emitted. Otherwise the effect carries
        // the mapped order detail, the token from the intent, the customer address of the base
        // order and the payment source for the current state.
        val orderDetails = getOrderDetails(state).orThrow(logger) ?: return
        val order = orderBaseMapper.map(orderDetails)
        dispatchEffect(
            OrderDetailsEffect.Prompay(
                orderDetailMapper
                    .toOrderDetail(order, OrderDetail.Source.ORDER_DETAILS),
                intent.token,
                order.customer.address,
                toPrompayPaymentSource(state),
            )
        )
    }

    private fun onNativePaymentClick() {
        val state = state()
        val orderDetails = getOrderDetails(state).orThrow(logger) ?: return
        // Both the loaded order and its native payment config must be non-null after orThrow.
        // Otherwise the click is ignored.
        val config = orderDetails.payment.nativePaymentConfig.orThrow(logger) ?: return
        dispatchEffect(OrderDetailsEffect.NativePayment(config))
    }

    private fun onCopyPaymentCode() {
        val state = state()
        val orderDetails = getOrderDetails(state).orThrow(logger) ?: return
        // Payment and payment code are read null-safely, and a missing code ends the handler
        // without an effect.
        val code = (orderDetails.payment?.paymentCode).orThrow(logger) ?: return
        dispatchEffect(OrderDetailsEffect.CopyPaymentCode(code))
    }

    fun onProductClick(intent: OrderDetailsIntent.OpenProductClicked) {
        val state = state()
        // The handler requires a loaded order, a company on it and a matching product. The effect
        // passes the product id, name, image and company, and leaves the remaining three preloaded
        // fields null.
        val order = getOrderDetails(state) ?: return
        val company = order.company ?: return
        val productId = intent.productId
        val product = findProductById(state(), productId) ?: return
        dispatchEffect(
            OrderDetailsEffect.OpenProduct(
                product.productId,
                PreloadedProduct(
                    product.name,
                    product.image,
                    null,
                    null,
                    null,
                    PreloadedProduct.Company(
                        company.id,
                        company.slug,
                        company.name,
                    )
                )
            )
        )
    }

    private fun onWebViewOpen() {
        dispatchEffect(OrderDetailsEffect.WebView(WebViewSource.ORDER_DETAILS))
    }

    private fun onFeedbackClick(intent: OrderDetailsIntent.CreateProductReviewClicked) {
        // Product feedback is always opened with the order-details source tag.
        dispatchEffect(OrderDetailsEffect.Feedback(intent.productId, ProductFeedbackSource.ORDER_DETAILS))
    }

    private fun onTrackingClick(intent: OrderDetailsIntent.ShowProductReviewClicked) {
        // The tracking effect receives the review id from the intent, not a product id.
        dispatchEffect(OrderDetailsEffect.Tracking(intent.reviewId))
    }

    private fun onShipmentHistoryClick() {
        val state = state()
        val orderDetails = getOrderDetails(state).orThrow(logger) ?: return
        // Requires both a delivery block and its shipment history. If either is null, no effect is
        // sent.
        val shipmentHistory = (orderDetails.delivery?.shipmentHistory).orThrow(logger) ?: return
        dispatchEffect(OrderDetailsEffect.ShipmentHistory(shipmentHistory))
    }

    private fun fetchOrderReceipts(orderId: Int): Job {
        // On success, the receipts in state are replaced. On failure, ReceiptsError is emitted as
        // a one-off effect and no state update is dispatched.
        return scope.launch {
            when (val result = getOrderReceiptsUseCase(orderId)) {
                is Result2.Success -> {
                    val receiptsList = result.value
                    dispatchState(OrderDetailsUpdate.Receipts(receiptsList))
                }
                is Result2.Failure -> dispatchEffect(OrderDetailsEffect.ReceiptsError)
            }
        }
    }

    private fun onReceiptDownloadClick() {
        val state = state()
        val orderDetails = getOrderDetails(state).orThrow(logger) ?: return
        // Downloads the first receipt marked selected. If none is selected, or its url is null,
        // the click does nothing.
        val selectedReceiptUrl = (orderDetails.payment.receipts
            .firstOrNull { it.isSelected }
            ?.url)
            .orThrow(logger)
            ?: return
        dispatchEffect(OrderDetailsEffect.ReceiptDownload(selectedReceiptUrl))
    }

    private fun onReceiptSelected(intent: OrderDetailsIntent.ReceiptChoiceOptionClicked) {
        val state = state()
        val orderDetails = getOrderDetails(state).orThrow(logger) ?: return
        // Rebuilds the list so that only the receipt with the clicked id is selected: with ids 1,
        // 2 and 3 and a click on 2, the flags become false, true, false. An id that matches
        // nothing leaves every receipt unselected.
        val updatedReceipts = orderDetails.payment.receipts.map {
            it.copy(isSelected = intent.id == it.id)
        }
        dispatchState(OrderDetailsUpdate.Receipts(updatedReceipts))
    }

    private fun onSupportEmailClick() {
        // The address comes from localized strings, not from order data.
        val promPaySupportEmail = localisation.getString(CoreMoneyboxStringResource.PROM_PAY_SUPPORT_EMAIL)
        dispatchEffect(OrderDetailsEffect.SupportEmail(promPaySupportEmail))
    }

    private fun onSupportBotClick() {
        // Despite the local name, the value passed here is the localized support bot link.
        val promPaySupportEmail = localisation.getString(CoreMoneyboxStringResource.ROZETKA_PAY_SUPPORT_BOT_LINK)
        dispatchEffect(OrderDetailsEffect.SupportBot(promPaySupportEmail))
    }

    private fun onReorderClick(intent: OrderDetailsIntent.OrderInteraction) {
        // Passes the wrapped order intent to handleOrderIntent with the id from the screen params,
        // inside a context whose order supplier reads the current state.
        withOrderContext {
            handleOrderIntent(
                state().params.orderId,
                intent.orderIntent
            )
        }
    }

    private fun onOrderCancelClick(intent: OrderDetailsIntent.OrderCancelled) {
        withOrderContext {
            val state = state()
            // Nothing is tracked or reloaded when no order is loaded. After the cancellation is
            // tracked, the order is reloaded by its loaded id without a Loading update first.
            val orderDetails = getOrderDetails(state) ?: return@withOrderContext
            val orderBase = orderBaseMapper.map(orderDetails)
            orderDetailsModuleAnalytics.trackOrderCancelled(
                orderBase,
                intent.reason,
                AnalyticsListName.ORDER_DETAILS,
                OrderCancelSource.ORDER_DETAILS,
            )
            loadOrderDetails(this, orderDetails.id, openPaymentFlowOnSuccess = false)
        }
    }

    private fun onCompensationClick() {
        val state = state()
        val orderDetails = getOrderDetails(state) ?: return
        // When the mapped tooltip comes out of orThrow as null, no effect is sent.
        val tooltip = compensationTooltipMapper.map(orderDetails).orThrow(logger) ?: return
        dispatchEffect(OrderDetailsEffect.Compensation(tooltip))
    }

    private fun toggleProductsExpansion() {
        val orderDetails = getOrderDetails(state()).orThrow(logger) ?: return
        // A missing expansion button counts as collapsed. The update flips the flag and pairs it
        // with the label for the next tap: expanded becomes collapsed with the show-all text, and
        // collapsed becomes expanded with the hide-all text.
        val isExpanded = orderDetails.productsBlock.expansionButton?.expanded ?: false
        dispatchState(
            OrderDetailsUpdate.Expansion(
                if (isExpanded) ExpansionButtonDomainModel(localisation.getString(FeatureOrderDetailsStringResource.SHOW_ALL_PRODUCTS), false)
                else ExpansionButtonDomainModel(localisation.getString(FeatureOrderDetailsStringResource.HIDE_ALL_PRODUCTS), true)
            )
        )
    }

    /**
     * This handler and the next two only emit a fixed effect. Which intent reaches which one is
     * decided in handleIntent.
     */
    private fun onSupportClick() {
        dispatchEffect(OrderDetailsEffect.Support)
    }

    private fun onDismissClick() {
        dispatchEffect(OrderDetailsEffect.Dismiss)
    }

    private fun onDetailsClosed() {
        dispatchEffect(OrderDetailsEffect.Closed)
    }

    private fun onFavoriteClick() {
        // A click is ignored while the company's favorite state is IN_PROGRESS. The earlier state
        // is captured before IN_PROGRESS is dispatched, so a failed toggle restores it, and
        // success sets the state from the returned flag.
        val orderDetails = getOrderDetails(state()) ?: return
        val status = orderDetails.company.favoriteState
        if (status == FavoriteState.IN_PROGRESS) return
        scope.launch {
            dispatchState(OrderDetailsUpdate.Favorite(FavoriteState.IN_PROGRESS))
            when (val result = toggleFavoriteCompanyUseCase(
                orderDetails.company.companyId,
                AddCompanyToWishlistPromEvent.CompanyToWishlistSource.ORDER_DETAILS
            )) {
                is Result2.Success -> {
                    val isInFavorites = result.value
                    val favorite = if (isInFavorites) FavoriteState.IN_FAVORITES else FavoriteState.NOT_IN_FAVORITES
                    dispatchState(OrderDetailsUpdate.Favorite(favorite))
                }
                is Result2.Failure -> dispatchState(OrderDetailsUpdate.Favorite(status))
            }
        }
        // This effect is emitted right after the coroutine is launched, without waiting for the
        // toggle result.
        dispatchEffect(OrderDetailsEffect.Favorite(orderDetails.company.companyId))
    }

    private fun refreshFavoriteStatus(companyId: Int) {
        // Dispatches IN_PROGRESS while the use case answers, then dispatches IN_FAVORITES or
        // NOT_IN_FAVORITES from its boolean result.
        scope.launch {
            dispatchState(OrderDetailsUpdate.Favorite(FavoriteState.IN_PROGRESS))
            val favorite = if (isCompanyInFavoritesUseCase(companyId)) {
                FavoriteState.IN_FAVORITES
            } else {
                FavoriteState.NOT_IN_FAVORITES
            }

            dispatchState(OrderDetailsUpdate.Favorite(favorite))
        }
    }

    /**
     * Reloads when any product's review state is WithReview with a review id equal to the given
     * id. Products without a review never match. For example, review ids 5 and 7 trigger a reload
     * for 7 but not for 9, and nothing happens when no order is loaded.
     */
    private fun checkReviewState(productId: Long) {
        val state = state()
        val orderDetails = getOrderDetails(state) ?: return
        val isReviewed = orderDetails.productsBlock.products.any {
            val reviewState = it.reviewState
            val reviewId = if (reviewState is OrderProductReviewState.WithReview) {
                reviewState.reviewId
            } else {
                return@any false
            }
            reviewId == productId
        }
        if (isReviewed) {
            startOrderContextLoad()
        }
    }
}
