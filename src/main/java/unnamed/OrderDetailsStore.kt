package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ua.midanor.b2c.R
import ua.midanor.b2c.component.order.delegate.OrderActionDelegate
import ua.midanor.b2c.component.order.delegate.OrderExecutorContext
import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel
import ua.midanor.b2c.component.order.domain.model.OrderReceipt
import ua.midanor.b2c.core.delivery.PostalType
import ua.midanor.b2c.core.order.OrderStatus
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDomainModel
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsAction
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsDataState
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsIntent
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsMessage
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsReducer
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState

/**
 * What the order details store asks of its screen: leave it, sign in, download a receipt; show the
 * order's action buttons and its payment; open the chat with the seller, the seller's review form,
 * its numbers, the complaint, a bought product's review form or review, payment in parts, the cart the order's products went back
 * into, or the order's parcel by its waybill number (copied; tracked when Nova Poshta carries it).
 */
sealed class OrderDetailsLabel {
    object Close : OrderDetailsLabel()

    object SignIn : OrderDetailsLabel()

    data class ReceiptDownload(val url: String) : OrderDetailsLabel()

    data class Actions(val buttons: List<OrderActionButton>, val primary: OrderActionButton?) : OrderDetailsLabel()

    /** The order to pay; the wallet (Google Pay) is offered beside the payment where it is available for the order. */
    data class Payment(val order: OrderDetail, val isNativePaymentAvailable: Boolean) : OrderDetailsLabel()

    /** Google Pay's sheet for the order, set up as the order's wallet setup says. */
    data class NativePayment(val config: NativePaymentConfig) : OrderDetailsLabel()

    /** The order paid in the payment flow with the wallet's token. */
    data class Prompay(val order: OrderDetail, val token: String) : OrderDetailsLabel()

    data class Chat(val order: OrderBaseDomainModel) : OrderDetailsLabel()

    data class ReviewSeller(val companyId: Int, val orderId: Int, val rating: Int?) : OrderDetailsLabel()

    object Cart : OrderDetailsLabel()

    data class CancelOrder(val order: OrderBaseDomainModel) : OrderDetailsLabel()

    data class Tracking(val declarationId: String, val novaPoshta: Boolean) : OrderDetailsLabel()

    data class Contacts(val phones: List<String>, val companyId: Int, val orderId: Int) : OrderDetailsLabel()

    data class Complaint(val companyId: Int, val orderId: Int) : OrderDetailsLabel()

    data class ProductReviewForm(val productId: Long) : OrderDetailsLabel()

    data class ProductReview(val reviewId: Long) : OrderDetailsLabel()

    data class PaymentInParts(val order: OrderDetail) : OrderDetailsLabel()

    /** Tells the user why an action does nothing for this order (it can no longer be cancelled, a complaint is not open for it). */
    data class Notice(val text: Int) : OrderDetailsLabel()
}

/**
 * The order details' store (StateHolder2): made by the app's StoreFactory for the payload's order,
 * it starts loading the order at once; OrderDetailsReducer folds the results into the state.
 */
class OrderDetailsStore(
    storeFactory: StoreFactory,
    payload: OrderDetailsState.Payload,
    getOrderByIdUseCase: GetOrderByIdUseCase,
    getOrderReceiptsUseCase: GetOrderReceiptsUseCase,
    userUseCase: UserUseCase,
    orderActions: OrderActionDelegate,
    orderBaseMapper: OrderBaseMapper,
    popupService: PopupService,
    orderDetailMapper: OrderDetailMapper,
) : StateHolder2<OrderDetailsIntent, OrderDetailsState, OrderDetailsLabel> by storeFactory.create(
    "OrderDetailsStore", true, OrderDetailsState(OrderDetailsDataState.Loading.INSTANCE, payload), null,
    { OrderDetailsExecutor(getOrderByIdUseCase, getOrderReceiptsUseCase, userUseCase, orderActions, orderBaseMapper, popupService, orderDetailMapper) },
    object : Reducer<OrderDetailsState, OrderDetailsMessage> {
        private val reducer = OrderDetailsReducer()
        override fun reduce(state: OrderDetailsState, msg: OrderDetailsMessage) = reducer.reduce(state, msg)
    },
)

/**
 * The order details' executor: a guest gets the not-authorized state, a signed-in user the order
 * by its id (a failure becomes the reducer's error state), then its receipts; reload loads it
 * again, the error state's buttons close the screen or open the sign-in. One receipt at a time is
 * chosen, and the download opens the chosen one. The order's actions (OrderActionDelegate) run on
 * the loaded order: once it is loaded, its buttons and its payment are asked for; an archive or
 * return from it, or its cancellation, loads the order again. The wallet's button opens Google Pay's
 * sheet with the order's wallet setup; the sheet's token pays the order in the payment flow.
 */
class OrderDetailsExecutor(
    private val getOrderByIdUseCase: GetOrderByIdUseCase,
    private val getOrderReceiptsUseCase: GetOrderReceiptsUseCase,
    private val userUseCase: UserUseCase,
    private val orderActions: OrderActionDelegate,
    private val orderBaseMapper: OrderBaseMapper,
    private val popupService: PopupService,
    private val orderDetailMapper: OrderDetailMapper,
) : OrdersPresenterContract<OrderDetailsIntent, OrderDetailsAction, OrderDetailsState, OrderDetailsMessage, OrderDetailsLabel> {

    private lateinit var callbacks: OrdersPresenterContract.Callbacks<OrderDetailsState, OrderDetailsMessage, OrderDetailsAction, OrderDetailsLabel>
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun init(callbacks: OrdersPresenterContract.Callbacks<OrderDetailsState, OrderDetailsMessage, OrderDetailsAction, OrderDetailsLabel>) {
        this.callbacks = callbacks
        load()
    }

    override fun executeAction(action: OrderDetailsAction) = Unit

    override fun executeIntent(intent: OrderDetailsIntent) {
        when (intent) {
            is OrderDetailsIntent.ReloadOrderClicked -> load()
            is OrderDetailsIntent.BackToPurchasesButtonClicked -> callbacks.onLabel(OrderDetailsLabel.Close)
            is OrderDetailsIntent.AuthorizationButtonClicked,
            is OrderDetailsIntent.RegistrationButtonClicked -> callbacks.onLabel(OrderDetailsLabel.SignIn)
            is OrderDetailsIntent.ReceiptChoiceOptionClicked -> callbacks.onMessage(
                OrderDetailsMessage.PaymentMethodsLoaded(receipts().map { OrderReceipt(it.id, it.text, it.id == intent.id, it.downloadUrl) }),
            )
            is OrderDetailsIntent.ReceiptChoiceDownloadClicked ->
                receipts().firstOrNull { it.isSelected }?.let { callbacks.onLabel(OrderDetailsLabel.ReceiptDownload(it.downloadUrl)) }
            is OrderDetailsIntent.OrderInteraction -> onOrder(intent.orderIntent)
            is OrderDetailsIntent.OrderCancelled -> load()
            is OrderDetailsIntent.CreateProductReviewClicked -> callbacks.onLabel(OrderDetailsLabel.ProductReviewForm(intent.productId))
            is OrderDetailsIntent.ShowProductReviewClicked -> callbacks.onLabel(OrderDetailsLabel.ProductReview(intent.reviewId))
            is OrderDetailsIntent.NativePaymentButtonClicked ->
                loadedOrder()?.payment?.nativePaymentConfig?.let { callbacks.onLabel(OrderDetailsLabel.NativePayment(it)) }
            is OrderDetailsIntent.NativePaymentTokenReceived -> loadedOrder()?.let { order ->
                val orderDetail = orderDetailMapper.toOrderDetail(orderBaseMapper.map(order), OrderDetail.Source.ORDER_DETAILS)
                callbacks.onLabel(OrderDetailsLabel.Prompay(orderDetail, intent.token))
            }
            else -> Unit
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun load() {
        if (!userUseCase.getUser().isAuthorized) {
            callbacks.onMessage(OrderDetailsMessage.Unauthorized)
            return
        }
        callbacks.onMessage(OrderDetailsMessage.StartLoading)
        scope.launch {
            when (val result = getOrderByIdUseCase(callbacks.state.payload.orderId)) {
                is Result2.Success -> {
                    callbacks.onMessage(OrderDetailsMessage.DataStateChanged(OrderDetailsDataState.Data(result.value, false, null)))
                    (getOrderReceiptsUseCase(result.value.id) as? Result2.Success)
                        ?.let { callbacks.onMessage(OrderDetailsMessage.PaymentMethodsLoaded(it.value)) }
                    onOrder(OrderIntent.ActionsState, OrderIntent.MarkViewed)
                    validateOrderStatus(result.value)
                }
                is Result2.Failure -> callbacks.onMessage(OrderDetailsMessage.Failed(result.error))
            }
        }
    }

    /** Runs the order's intents on the loaded order, through a context whose events come back here. */
    private fun onOrder(vararg intents: OrderIntent) {
        val context = OrderExecutorContext(
            { id -> loadedOrder()?.takeIf { it.id == id }?.let(orderBaseMapper::map) },
            { event -> onOrderEvent(event) },
            { _ -> load() },
            scope,
            OrderExecutorContext.Source.ORDER,
            false,
        )
        with(orderActions) { intents.forEach { context.dispatchIntent(callbacks.state.payload.orderId, it) } }
    }

    private fun onOrderEvent(event: OrderEvent) {
        when (event) {
            is OrderEvent.ActionsState -> callbacks.onLabel(OrderDetailsLabel.Actions(event.actions, event.primaryAction))
            is OrderEvent.PaymentState ->
                callbacks.onLabel(OrderDetailsLabel.Payment(event.order, loadedOrder()?.payment?.isDetailedNativePaymentAvailable == true))
            is OrderEvent.ReviewEvent -> callbacks.onLabel(OrderDetailsLabel.Chat(event.order))
            is OrderEvent.Rating -> callbacks.onLabel(OrderDetailsLabel.ReviewSeller(event.companyId, event.orderId, event.rating))
            is OrderEvent.ReorderSuccess -> callbacks.onLabel(OrderDetailsLabel.Cart)
            is OrderEvent.ToggleActionEnabled -> callbacks.onLabel(OrderDetailsLabel.CancelOrder(event.order))
            is OrderEvent.ToggleActionDisabled -> callbacks.onLabel(OrderDetailsLabel.Notice(R.string.order_details_cancel_unavailable))
            is OrderEvent.CompanyState -> callbacks.onLabel(OrderDetailsLabel.Contacts(event.company.phones, event.company.id, event.orderId))
            is OrderEvent.CompanyInfoShown -> callbacks.onLabel(OrderDetailsLabel.Complaint(event.companyId, event.orderId))
            OrderEvent.CompanyInfoHidden -> callbacks.onLabel(OrderDetailsLabel.Notice(R.string.order_details_complaint_unavailable))
            is OrderEvent.PaymentInParts -> callbacks.onLabel(OrderDetailsLabel.PaymentInParts(event.order))
            is OrderEvent.DeliveryTracking ->
                callbacks.onLabel(OrderDetailsLabel.Tracking(event.declarationId, loadedOrder()?.delivery?.postalType is PostalType.NovaPost))
            else -> Unit
        }
    }

    private fun validateOrderStatus(order: OrderDetailsDomainModel) {
        when (order.status.status) {
            // The active-order popup is asked for every status except DELIVERED and CANCELLED.
            OrderStatus.DELIVERED, OrderStatus.CANCELLED -> return
            else -> popupService.show(AppPopup.Trigger.ACTIVE_ORDER)
        }
    }

    private fun loadedOrder() = (callbacks.state.dataState as? OrderDetailsDataState.Data)?.order

    private fun receipts(): List<OrderReceipt> =
        (callbacks.state.dataState as? OrderDetailsDataState.Data)?.order?.payment?.receipts.orEmpty()
}
