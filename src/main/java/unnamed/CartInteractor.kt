package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Single
import ua.midanor.b2c.data.event.AddToBasketEvent
import ua.midanor.b2c.data.mapper.ProductMapper
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel
import ua.midanor.b2c.data.model.network.basket.TotalResponse
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.data.model.network.order.CreateOrderRequest
import ua.midanor.b2c.data.model.network.user.init.BasketProductItemModel
import ua.midanor.b2c.domain.interactor.BasketInteractor
import ua.midanor.b2c.domain.interactor.ProductInteractor

/**
 * The cart list's cart: loads it and changes it through the program's cart calls (BasketInteractor:
 * the cart by seller, change an item's quantity, remove an item, add a removed item back), and
 * gives it in the cart list's model (BasketModel: one BasketCompanyDomainModel a seller, one
 * CartProductModel a line), or the error a call failed with. The last answer's sellers are kept as
 * the server gave them, for the seller's order, and its cart for a load that needs no refresh. An
 * item added through it, or a change of the cart that the program's screens post (AddToBasketEvent:
 * an item added, an order placed), is told on changes (the cart list then shows the cart as it is).
 */
class CartInteractor(
    private val basketInteractor: BasketInteractor,
    private val productInteractor: ProductInteractor,
) : CheckoutDeliveryProvider {

    @Volatile
    var lastCompanies: List<BasketCompanyModel> = emptyList()
        private set

    @Volatile
    private var lastBasket: BasketModel? = null

    private val changed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Each change of the cart made outside the cart list's own answers. */
    val changes: Flow<Unit> get() = changed

    /** The cart; without a refresh, the last one loaded if there is one. */
    suspend fun load(isRefreshBasketNeeded: Boolean = true): DataResult<BasketModel> {
        lastBasket?.takeIf { !isRefreshBasketNeeded }?.let { return DataResult.success(it) }
        return result { map(basketInteractor.basket.await()) }
    }

    suspend fun changeQuantity(cartItemId: Int, quantity: String): DataResult<BasketModel> =
        result { map(basketInteractor.changeQuantity(cartItemId, quantity).await().result.basketCompanyModels) }

    suspend fun deleteItem(cartItemId: Int): DataResult<BasketModel> =
        result { map(basketInteractor.remove(cartItemId).await().result.basketCompanyModels) }

    /** Puts a removed product back (the whole items of its quantity, at least one), then loads the cart. */
    suspend fun restoreItem(productId: Long, quantity: Double): DataResult<BasketModel> = result {
        basketInteractor.addToBasket(productId.toInt(), quantity.toInt().coerceAtLeast(1)).await()
        map(basketInteractor.basket.await()).also { changed.tryEmit(Unit) }
    }

    /** A change of the cart made elsewhere: the next load asks the server. */
    @Subscribe
    fun onBasketChanged(event: AddToBasketEvent) {
        lastBasket = null
        changed.tryEmit(Unit)
    }

    /** Whether the cart is over its size limit: the older cart calls give no such notice, so never. */
    fun isOverflow(): Boolean = false

    /** The overflow notice was shown: the older cart calls keep none to clear. */
    fun acknowledgeOverflow() = Unit

    private inline fun result(call: () -> BasketModel): DataResult<BasketModel> =
        try {
            DataResult.success(call())
        } catch (error: kotlin.coroutines.cancellation.CancellationException) {
            throw error
        } catch (error: Throwable) {
            DataResult.failure(error)
        }

    /**
     * What the checkout of one seller's part needs: the seller's cart as the server gave it, and
     * the seller as its first product's card tells it (as the older cart screen orders).
     */
    override suspend fun checkoutOf(cartId: Int): Pair<BasketCompanyModel, CompanyFullEntity> {
        val company = lastCompanies.firstOrNull { it.id == cartId } ?: run { load(); lastCompanies.first { it.id == cartId } }
        val product = productInteractor.getProduct(company.items.first().productId.toString()).await()
        return company to product.company
    }

    /**
     * Places the order of one seller's part (the older checkout's call) and tells the cart's change
     * as the older checkout does (the cart the answer carries, the bought count, AddToBasketEvent);
     * gives the order's number.
     */
    suspend fun order(request: CreateOrderRequest): Int {
        val result = basketInteractor.order(request).await().result
        result.basket?.let { basketInteractor.putBasketIds(ProductMapper.toListQuantityProductModels(it)) }
        basketInteractor.incrementCountBoughtProducts()
        EventBus.getDefault().post(AddToBasketEvent(request.cartId))
        return result.orderId
    }

    private fun map(companies: List<BasketCompanyModel>): BasketModel {
        lastCompanies = companies
        return BasketModel(null, companies.map(::mapCompany), ProcessingState()).also { lastBasket = it }
    }

    private fun mapCompany(company: BasketCompanyModel): BasketCompanyDomainModel =
        BasketCompanyDomainModel(
            company.id, company.companyId, company.companyName.orEmpty(), null, null, false,
            company.items.orEmpty().map(::mapItem), mapTotals(company.totals), null, false, null, null, null, false,
        )

    private fun mapItem(item: BasketProductItemModel): CartProductModel =
        CartProductModel(
            item.cartItemId, item.categoryId.toLong(), item.quantity.orEmpty(), Int.MAX_VALUE, false, false,
            item.measureUnit, item.productName, item.imageUrl, item.isStillCanBuy, null, null,
            item.minOrderQuantity ?: "1", emptyList(), item.isGift, null, null, emptyList(), null,
            productId = item.productId.toLong(),
        )

    /** The older totals keep the sum as [currency, amount] pairs; the first is the order's price. */
    private fun mapTotals(totals: TotalResponse?): BasketTotalsDomainModel {
        val price = totals?.totalPrice?.firstOrNull()
        return BasketTotalsDomainModel(
            totals?.isSumEnough ?: true, totals?.minOrderSum, totals?.minOrderCurrency, true, 0,
            TotalsPriceInfo(price?.getOrNull(1)?.toFloatOrNull() ?: 0f, null, null, price?.getOrNull(0)),
        )
    }
}

/** The single's value, or its error, once it gives one; cancelling unsubscribes. */
private suspend fun <T> Single<T>.await(): T = suspendCancellableCoroutine { continuation ->
    val subscription = subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
    continuation.invokeOnCancellation { subscription.unsubscribe() }
}
