package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Single
import ua.midanor.b2c.data.event.AddToBasketEvent
import ua.midanor.b2c.data.mapper.ProductMapper
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.data.model.network.order.CreateOrderRequest
import ua.midanor.b2c.domain.interactor.BasketInteractor
import ua.midanor.b2c.domain.interactor.ProductInteractor

/**
 * The cart list's cart: loads it and changes it through the cart's repository (CartApi:
 * CartRepository, which keeps the last cart, brings its lines up to date and checks them), gives it
 * in the cart list's model (BasketModel: one BasketCompanyDomainModel a seller, one
 * CartProductModel a line), or the error a call failed with. A removed item is added back through
 * the program's cart call (BasketInteractor), and a seller's order takes that seller's part as the
 * server gives it. An item added through it, or a change of the cart that the program's screens
 * post (AddToBasketEvent: an item added, an order placed), is loaded into the repository and told on
 * changes (the cart list then shows the cart as it is).
 */
class CartInteractor(
    private val cartApi: CartApi,
    private val basketInteractor: BasketInteractor,
    private val productInteractor: ProductInteractor,
) : CheckoutDeliveryProvider {

    // where a change made elsewhere is loaded before it is told
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val changed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Each change of the cart made outside the cart list's own answers. */
    val changes: Flow<Unit> get() = changed

    /** The cart; without a refresh, the last one loaded if there is one. */
    suspend fun load(isRefreshBasketNeeded: Boolean = true): DataResult<BasketModel> =
        loadCart(isRefreshBasketNeeded).toDataResult()

    /**
     * The repository's load runs in this cart's own scope: the repository shares a running load
     * with every caller in the context of the one that started it, so a screen that leaves while
     * it runs would cancel it for the others.
     */
    private suspend fun loadCart(refresh: Boolean): Result2<BasketModel> = scope.async { cartApi.loadCart(refresh) }.await()

    suspend fun changeQuantity(cartItemId: Int, quantity: String): DataResult<BasketModel> =
        cartApi.updateItem(cartItemId, quantity).toDataResult()

    suspend fun deleteItem(cartItemId: Int): DataResult<BasketModel> =
        cartApi.removeItem(cartItemId).toDataResult()

    /** Puts a removed product back (the whole items of its quantity, at least one), then loads the cart. */
    suspend fun restoreItem(productId: Long, quantity: Double): DataResult<BasketModel> {
        try {
            basketInteractor.addToBasket(productId.toInt(), quantity.toInt().coerceAtLeast(1)).await()
        } catch (error: kotlin.coroutines.cancellation.CancellationException) {
            throw error
        } catch (error: Throwable) {
            return DataResult.failure(error)
        }
        return loadCart(true).toDataResult().also { changed.tryEmit(Unit) }
    }

    /** A change of the cart made elsewhere: the repository's cart is loaded again, then the change is told. */
    @Subscribe
    fun onBasketChanged(event: AddToBasketEvent) {
        scope.launch {
            loadCart(true)
            changed.tryEmit(Unit)
        }
    }

    /** Whether the cart went over its size limit and the notice of it is still to be shown. */
    fun isOverflow(): Boolean = cartApi.isCartOverflowMessageShown()

    /** The overflow notice was shown. */
    fun acknowledgeOverflow() = cartApi.clearOverflowMessage()

    private fun <T> Result2<T>.toDataResult(): DataResult<T> =
        when (this) {
            is Result2.Success -> DataResult.success(value)
            is Result2.Failure -> DataResult.failure(error)
        }

    /**
     * What the checkout of one seller's part needs: the seller's cart as the server gave it, and
     * the seller as its first product's card tells it (as the older cart screen orders).
     */
    override suspend fun checkoutOf(cartId: Int): Pair<BasketCompanyModel, CompanyFullEntity> {
        val company = basketInteractor.basket.await().first { it.id == cartId }
        val product = productInteractor.getProduct(company.items.first().productId.toString()).await()
        return company to product.company
    }

    override fun keepCart(cart: ArrayList<BasketCompanyModel>) = basketInteractor.putBasketIds(ProductMapper.toListQuantityProductModels(cart))

    /**
     * Places the order of one seller's part (the older checkout's call) and tells the cart's change
     * as the older checkout does (the cart the answer carries, the bought count, AddToBasketEvent);
     * gives the order's number.
     */
    suspend fun order(request: CreateOrderRequest): Int {
        val result = basketInteractor.order(request).await().result
        result.basket?.let(::keepCart)
        basketInteractor.incrementCountBoughtProducts()
        EventBus.getDefault().post(AddToBasketEvent(request.cartId))
        return result.orderId
    }
}

/** The single's value, or its error, once it gives one; cancelling unsubscribes. */
private suspend fun <T> Single<T>.await(): T = suspendCancellableCoroutine { continuation ->
    val subscription = subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
    continuation.invokeOnCancellation { subscription.unsubscribe() }
}
