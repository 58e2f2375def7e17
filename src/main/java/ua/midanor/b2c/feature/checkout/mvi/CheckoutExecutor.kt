/*
 * Carries out the checkout store's actions and intents through the callbacks given in init. The
 * callbacks supply the current state and take messages and labels. After every intent, the buyer's
 * entries are saved per cart until an order is placed. Loading and placing the order run on a
 * main-thread scope, and both end in a Loaded, OrderPlaced or Failed message. dispose cancels that
 * scope.
 */
package ua.midanor.b2c.feature.checkout.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ua.midanor.b2c.core.logger.Logger
import unnamed.AddressSuggesterContract
import unnamed.CheckoutAmountFormatter
import unnamed.CheckoutAnalyticsTrackerContract
import unnamed.CheckoutDiscountProvider
import unnamed.CheckoutFormContract
import unnamed.CheckoutLegalInfo
import unnamed.CheckoutNotifierContract
import unnamed.CheckoutOrderMapper
import unnamed.CheckoutProcessorContract
import unnamed.CheckoutRepository
import unnamed.CheckoutRouterContract
import unnamed.CheckoutSessionContract
import unnamed.CheckoutSideEffects
import unnamed.CheckoutStateStorage
import unnamed.CheckoutStringResource
import unnamed.CheckoutTracker
import unnamed.FeatureToggle
import unnamed.Localisation
import unnamed.NavigationOptions
import unnamed.NavigationRequest
import unnamed.OrderSaverContract
import unnamed.OrdersPresenterContract
import unnamed.RouterCallback
import unnamed.UserUseCase

/**
 * The checkout store's executor: loads the seller's part of the cart with the seller's options
 * (restoring what the buyer entered, else the signed-in user's phone), takes the buyer's input,
 * keeps it for the next checkout, checks it and places the order, whose number goes to the screen.
 */
class CheckoutExecutor(
    private val stateStorage: CheckoutStateStorage,
    private val repository: CheckoutRepository,
    private val featureToggle: FeatureToggle,
    private val legalInfo: CheckoutLegalInfo,
    private val logger: Logger,
    private val tracker: CheckoutTracker,
    private val amountFormatter: CheckoutAmountFormatter,
    private val orderMapper: CheckoutOrderMapper,
    private val userUseCase: UserUseCase,
    private val localisation: Localisation,
    private val discountProvider: CheckoutDiscountProvider,
    private val sideEffects: CheckoutSideEffects,
    private val addressSuggester: AddressSuggesterContract,
    private val processor: CheckoutProcessorContract,
    private val orderSaver: OrderSaverContract,
    private val form: CheckoutFormContract,
    private val notifier: CheckoutNotifierContract,
    private val router: CheckoutRouterContract,
    private val session: CheckoutSessionContract,
    private val routerCallback: RouterCallback,
    private val analyticsTracker: CheckoutAnalyticsTrackerContract,
) : OrdersPresenterContract<CheckoutIntent, CheckoutAction, CheckoutState, CheckoutMessage, CheckoutLabel> {

    /**
     * init must be called before any action or intent; otherwise reading state or sending a
     * message fails on this uninitialised property.
     */
    private lateinit var callbacks: OrdersPresenterContract.Callbacks<CheckoutState, CheckoutMessage, CheckoutAction, CheckoutLabel>
    /**
     * SupervisorJob keeps one failed job from cancelling the others. Main.immediate runs callbacks
     * on the main thread without a re-dispatch when already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * The state is read anew from the callbacks at each use rather than held, so code after a
     * message sees the current state.
     */
    private val state: CheckoutState get() = callbacks.state

    override fun init(callbacks: OrdersPresenterContract.Callbacks<CheckoutState, CheckoutMessage, CheckoutAction, CheckoutLabel>) {
        this.callbacks = callbacks
    }

    override fun executeAction(action: CheckoutAction) {
        when (action) {
            is CheckoutAction.RestoreCachedState ->
                (action.cachedState ?: repository.cachedState(state.payload.cartId) ?: form.prefill())
                    ?.let { callbacks.onMessage(CheckoutMessage.Restored(it)) }
            CheckoutAction.Load -> load()
        }
    }

    override fun executeIntent(intent: CheckoutIntent) {
        when (intent) {
            is CheckoutIntent.ChangeField -> callbacks.onMessage(CheckoutMessage.FieldChanged(intent.field, intent.value))
            is CheckoutIntent.ChangeComment -> callbacks.onMessage(CheckoutMessage.CommentChanged(intent.comment))
            is CheckoutIntent.SelectDelivery -> callbacks.onMessage(CheckoutMessage.DeliverySelected(intent.option))
            is CheckoutIntent.SelectPayment -> callbacks.onMessage(CheckoutMessage.PaymentSelected(intent.option))
            is CheckoutIntent.SelectCity -> callbacks.onMessage(CheckoutMessage.CitySelected(intent.city))
            is CheckoutIntent.SelectWarehouse -> callbacks.onMessage(CheckoutMessage.WarehouseSelected(intent.warehouse))
            is CheckoutIntent.OpenSuggester -> callbacks.onMessage(CheckoutMessage.SuggesterOpened(intent.city?.let { addressSuggester.lookup(state, it) }))
            // Only this intent and OpenSuggester do more than forward a value as a message.
            CheckoutIntent.PlaceOrder -> placeOrder()
            CheckoutIntent.Close -> callbacks.onLabel(CheckoutLabel.Close)
        }
        // what the buyer entered outlives the screen, until the order is placed
        if (!state.isOrderPlaced) orderSaver.save(state.payload.cartId, session.snapshot(state))
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun load() {
        // The load runs on the scope, so dispose cancels it.
        scope.launch {
            // The repository's result is split into the cart and the seller, and its totals are
            // formatted into the total text.
            runCatching { repository.checkout(state.payload.cartId) }
                .onSuccess { (cart, company) ->
                    callbacks.onMessage(CheckoutMessage.Loaded(cart, company, amountFormatter.format(cart.totals), legalInfo.text(company)))
                }
                .onFailure {
                    // A failed load is reported to the notifier and shown through the same
                    // ERROR_CREATE_ORDER text that a failed order uses.
                    notifier.failed(it)
                    callbacks.onMessage(CheckoutMessage.Failed(localisation.getString(CheckoutStringResource.ERROR_CREATE_ORDER)))
                }
        }
    }

    private fun placeOrder() {
        // The guard drops a second tap while sending, and any tap before the cart has loaded.
        if (state.isSending || state.cart == null) return
        val errors = stateStorage.validate(state)
        // The check's result is sent even when it is empty, so the state carries the latest result
        // before the early return.
        callbacks.onMessage(CheckoutMessage.Validated(errors))
        if (errors.isNotEmpty()) return
        // The phone is passed through the processor before the request is built, and the request
        // is built from the state as it is before Sending.
        val request = orderMapper.map(state, processor.phone(state.phone.orEmpty()), repository.clientId)
        callbacks.onMessage(CheckoutMessage.Sending)
        scope.launch {
            runCatching { repository.placeOrder(request) }
                .onSuccess { orderId ->
                    state.comment?.takeIf { it.isNotBlank() }?.let { tracker.trackComment(it, state.payload.cartId) }
                    analyticsTracker.orderPlaced(orderId)
                    // On success the steps run in this order: OrderPlaced updates the state, the
                    // saved entries for the cart are cleared with null, side effects and
                    // navigation run, and the label comes last, so the screen closes after
                    // everything else.
                    callbacks.onMessage(CheckoutMessage.OrderPlaced(orderId))
                    orderSaver.save(state.payload.cartId, null)
                    sideEffects.orderPlaced(state.payload.cartId)
                    routerCallback.onNavigate(NavigationRequest.OrderPlaced(orderId), NavigationOptions(closeCheckout = true))
                    callbacks.onLabel(CheckoutLabel.OrderPlaced(orderId))
                }
                .onFailure {
                    // Sending fails with the same message as loading; no Sending-end message is
                    // sent here.
                    notifier.failed(it)
                    callbacks.onMessage(CheckoutMessage.Failed(localisation.getString(CheckoutStringResource.ERROR_CREATE_ORDER)))
                }
        }
    }
}
