package ua.midanor.b2c.feature.cart.list.legacy.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.domain.exception.NoNetworkException
import ua.midanor.b2c.feature.cart.list.legacy.localisation.FeatureCartListLegacyStringResource
import unnamed.BasketModel
import unnamed.CartInteractor
import unnamed.CartProductModel
import unnamed.Localisation
import unnamed.NumberFormatter
import unnamed.OrdersPresenterContract

/**
 * The cart list store's executor: loads the cart when the screen opens (and on pull to refresh or
 * the error placeholder's button), changes a line's quantity with the picker's plus and minus (not
 * below one), and removes a line; each answer's cart replaces the shown one. A line or a seller is
 * marked as processing while its call runs. Failures show a snackbar; a failed first load shows
 * the error placeholder. A seller's order button hands that seller's cart and the seller to
 * onOrder (the checkout).
 */
class LegacyCartListExecutor(
    private val cartInteractor: CartInteractor,
    private val localisation: Localisation,
    private val onOrder: (BasketCompanyModel, CompanyFullEntity) -> Unit,
) : OrdersPresenterContract<CartListIntent, Any, LegacyCartListState, CartListUpdate, CartListEffect> {

    private lateinit var callbacks: OrdersPresenterContract.Callbacks<LegacyCartListState, CartListUpdate, Any, CartListEffect>
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val state: LegacyCartListState get() = callbacks.state

    override fun init(callbacks: OrdersPresenterContract.Callbacks<LegacyCartListState, CartListUpdate, Any, CartListEffect>) {
        this.callbacks = callbacks
    }

    override fun executeAction(action: Any) = Unit

    override fun executeIntent(intent: CartListIntent) {
        when (intent) {
            is CartListIntent.ScreenOpened -> {
                callbacks.onMessage(CartListUpdate.ScreenOpeningStateChanged(true))
                scope.launch { loadBasket(showLoading = state.basket == null) }
            }
            is CartListIntent.ScreenClosed -> callbacks.onMessage(CartListUpdate.ScreenOpeningStateChanged(false))
            is CartListIntent.PullToRefreshTriggered -> scope.launch {
                callbacks.onMessage(CartListUpdate.RefreshingStateUpdated(true))
                loadBasket(showLoading = false)
                callbacks.onMessage(CartListUpdate.RefreshingStateUpdated(false))
            }
            is CartListIntent.ErrorCartListButtonClicked -> scope.launch { loadBasket(showLoading = true) }
            is CartListIntent.QuantityPickerPlusButtonClicked -> stepQuantity(intent.cartItemId, +1.0)
            is CartListIntent.QuantityPickerMinusButtonClicked -> stepQuantity(intent.cartItemId, -1.0)
            is CartListIntent.RemoveProductClicked -> removeItem(intent.cartItemId)
            is CartListIntent.OrderButtonClicked -> order(intent.cartId)
            else -> Unit
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    private suspend fun loadBasket(showLoading: Boolean) {
        if (showLoading) callbacks.onMessage(CartListUpdate.LoadingStarted.INSTANCE)
        runCatching { cartInteractor.load() }
            .onSuccess { callbacks.onMessage(CartListUpdate.CartListDataStateUpdated(it)) }
            .onFailure { showError(it) }
    }

    private fun findProduct(cartItemId: Int): CartProductModel? =
        state.basket?.items.orEmpty().flatMap { it.items.filterIsInstance<CartProductModel>() }
            .firstOrNull { it.cartItemId == cartItemId }

    private fun stepQuantity(cartItemId: Int, step: Double) {
        val product = findProduct(cartItemId) ?: return
        val quantity = product.quantity.toDoubleOrNull() ?: return
        val changed = (quantity + step).coerceAtLeast(1.0)
        if (changed == quantity) return
        runOnItem(cartItemId, FeatureCartListLegacyStringResource.SNACKBAR_QUANTITY_CHANGE) {
            cartInteractor.changeQuantity(cartItemId, NumberFormatter.formatDouble(changed))
        }
    }

    private fun order(cartId: Int) {
        if (state.basket?.processingState?.processingCartIds?.contains(cartId) == true) return
        scope.launch {
            callbacks.onMessage(CartListUpdate.ProcessingCartAdded(cartId))
            runCatching { cartInteractor.checkoutOf(cartId) }
                .onSuccess { (cart, company) -> onOrder(cart, company) }
                .onFailure { showError(it) }
            callbacks.onMessage(CartListUpdate.ProcessingCartRemoved(cartId))
        }
    }

    private fun removeItem(cartItemId: Int) {
        findProduct(cartItemId) ?: return
        runOnItem(cartItemId, FeatureCartListLegacyStringResource.SNACKBAR_REMOVED_PRODUCT_TEXT) {
            cartInteractor.deleteItem(cartItemId)
        }
    }

    private fun runOnItem(
        cartItemId: Int,
        done: FeatureCartListLegacyStringResource,
        call: suspend () -> BasketModel,
    ) {
        scope.launch {
            callbacks.onMessage(CartListUpdate.ProcessingProductAdded(cartItemId))
            runCatching { call() }
                .onSuccess {
                    callbacks.onMessage(CartListUpdate.CartListDataStateUpdated(it))
                    callbacks.onLabel(CartListEffect.ShowSnackbar(localisation.get(done)))
                }
                .onFailure { showError(it) }
            callbacks.onMessage(CartListUpdate.ProcessingProductRemoved(cartItemId))
        }
    }

    private fun showError(error: Throwable) {
        val text = if (error is NoNetworkException) {
            localisation.get(FeatureCartListLegacyStringResource.SNACKBAR_NO_NETWORK_ERROR)
        } else {
            localisation.get(FeatureCartListLegacyStringResource.SNACKBAR_DEFAULT_ERROR)
        }
        callbacks.onLabel(CartListEffect.ShowSnackbar(text))
        if (state.basket == null) callbacks.onMessage(CartListUpdate.ErrorReceived.INSTANCE)
    }
}
