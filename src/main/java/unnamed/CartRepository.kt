/*
 * Keeps the cart in sync with the server and hands it to callers. Each load or change gets a
 * non-empty token from the user triggers and sends a request through the GraphQL data source. The
 * result is mapped to a BasketModel and sent through one transform chain: prices, overflow lines,
 * availability, fallback names, then validation. Successful results are stored in the cache, which
 * the observe methods read. The overflow-message flag is kept in settings, and loadCart lets
 * concurrent callers share one pending fetch.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.*
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.feature.cart.list.legacy.domain.exception.NotUpdatedBasketPricesException

class CartRepository(
    private val cartProductsCache: CartProductsCache,
    private val userUseCase: UserUseCase,
    private val dataSource: CartGraphqlDataSource,
    private val mapper: CartListMapper2,
    private val updateDataForBasketsInfoDelegate: UpdateBasketPricesDelegate,
    private val settings: SettingsStorage,
    private val logger: Logger,
) : CartApi {

    companion object {
        private const val SHOW_CART_OVERFLOW_MESSAGE_KEY = "show_cart_overflow_message"
        /**
         * Time allowed for the trigger flow to produce a non-empty token before fetchCartToken
         * fails.
         */
        private const val TRIGGER_INITIALIZATION_TIMEOUT_SECONDS = 15
    }

    // Cart load that is still running; concurrent callers await it instead of starting a new one
    private var checkoutSession: Deferred<Result2<BasketModel>>? = null

    /**
     * The quantity is sent as Double.toString, so 2.0 goes out as "2.0".
     */
    override suspend fun updateItemQuantity(id: Long, quantity: Double): Result2<BasketModel> {
        val response =
            fetchCartToken()
                .flatMap { token -> dataSource.updateQuantity(UpdateQuantityRequest(id, quantity.toString(), token)) }
        // The flag is set from the raw response, before mapping. It stays true even if a later
        // transform fails, until clearOverflowMessage resets it.
        if (response is Result2.Success && response.value.cart.isOverflow) {
            settings.putBoolean(SHOW_CART_OVERFLOW_MESSAGE_KEY, true)
        }
        return response
            .mapCatching { cartDto -> mapper.mapCartSection(cartDto.cart) }
            .applyBasketTransforms()
            .onSuccess { basket -> cartProductsCache.put(basket) }
    }

    override suspend fun removeItem(id: Int): Result2<BasketModel> =
        fetchCartToken()
            .flatMap { token -> dataSource.removeItem(RemoveItemRequest(id, token)) }
            .mapCatching { cartDto -> mapper.mapCartOffersSection(cartDto) }
            .applyBasketTransforms()
            .onSuccess { basket -> cartProductsCache.put(basket) }

    override fun clearOverflowMessage() {
        settings.putBoolean(SHOW_CART_OVERFLOW_MESSAGE_KEY, false)
    }

    override suspend fun updateItem(id: Int, quantity: String): Result2<BasketModel> =
        fetchCartToken()
            .flatMap { token -> dataSource.updateItem(UpdateItemRequest(id, quantity, token)) }
            .mapCatching { cartDto -> mapper.mapCartOffersSection(cartDto) }
            .applyBasketTransforms()
            .onSuccess { basket -> cartProductsCache.put(basket) }

    /**
     * Waits for the first non-empty token from refreshTriggers, with the upstream running on
     * Dispatchers.IO. A timeout becomes an IllegalStateException and other errors pass through
     * unchanged. Every failure is logged and then returned to the caller.
     */
    private suspend fun fetchCartToken(): Result2<String> =
        runResult {
            userUseCase.refreshTriggers()
                .map { it.token }
                .filter { it.isNotEmpty() }
                .timeout(TRIGGER_INITIALIZATION_TIMEOUT_SECONDS.seconds)
                .catch { error ->
                    if (error is TimeoutCancellationException) {
                        throw IllegalStateException("Cookie is not initialized!!!")
                    }
                    throw error
                }
                .flowOn(Dispatchers.IO)
                .first()
        }.onFailure { error -> logger.logError(error) }

    /**
     * A cached basket is returned unless refresh is true. Otherwise the caller joins the load
     * already in progress or starts a new one, so concurrent calls send only one getCart request.
     */
    override suspend fun loadCart(refresh: Boolean): Result2<BasketModel> {
        val cachedProducts = cartProductsCache.get()
        val session = checkoutSession
        if (cachedProducts != null && !refresh) {
            return Result2.success(cachedProducts)
        }
        if (session != null) {
            val result = session.await()
            // Clearing the field after the await makes the next refresh start a new request
            // instead of reusing a finished Deferred.
            checkoutSession = null
            return result
        }
        val newSession = fetchCheckoutSession()
        checkoutSession = newSession
        val result = newSession.await()
        checkoutSession = null
        return result
    }

    /**
     * Any failure, including a failed load, is turned into an empty list here.
     */
    override suspend fun getAllItems(): Result2<List<CartProductModel>> =
        loadCart(refresh = false)
            .map { basket -> basket.items.flatMap { it.itemsList } }
            .recoverCatching { emptyList() }

    override fun observeProducts(): Flow<List<CartProductModel>> =
        cartProductsCache
            .observe()
            .map { basket -> basket?.items?.flatMap { it.items }.orEmpty() }

    /**
     * Reads zero when the cache holds no basket. distinctUntilChanged drops updates that leave the
     * count the same, such as a cache write that changes only prices.
     */
    override fun observeItemCount(): Flow<Int> =
        cartProductsCache
            .observe()
            .map { basket ->
                basket?.items?.let { BasketCounter.countItems(it) } ?: 0
            }.distinctUntilChanged()

    override suspend fun observeAllItems(refresh: Boolean): Flow<List<CartProductModel>> =
        cartProductsCache
            .observe()
            .map { basket -> basket?.items?.flatMap { it.itemsList }.orEmpty() }

    override fun evictProducts(ids: List<Int>) {
        cartProductsCache.evict(ids)
    }

    override fun isCartOverflowMessageShown(): Boolean = settings.getBoolean(SHOW_CART_OVERFLOW_MESSAGE_KEY, false)

    /**
     * Sends an update for each unselected line whose parsed price is above its stock and whose
     * quantity still fits that stock. The update sets the quantity to stock.toString(). Every id
     * handled so far is then marked selected in the newest response. For example, price "12.5",
     * stock 10 and quantity "4" qualify, because 12.5 > 10 and 4 <= 10.
     */
    private suspend fun BasketModel.updateOverflowItems(): Result2<BasketModel> =
        runResult {
            var updatedResult: Result2<BasketModel> = Result2.success(this)
            val selectedIds = mutableListOf<Int>()
            for (item in items.flatMap { it.items }) {
                // An unparsable price becomes 0, so it cannot count as overflow unless the stock
                // is negative.
                val itemPrice = item.priceText.safeToFloatOrDefault(0f)
                val isOverflow = itemPrice > item.stock
                val fitsStock = item.quantityText.safeToFloatOrDefault(1f) <= item.stock

                if (isOverflow && !item.isSelected && fitsStock) {
                    // updateOverflowItem sends a request and updates the prices of its response,
                    // without running this transform chain again.
                    selectedIds += item.id
                    // Each successful response replaces the previous one, so only the last
                    // response's basket is carried forward.
                    updatedResult =
                        updateOverflowItem(id = item.id, quantity = item.stock.toString())
                            .map { basket -> selectedIds.fold(basket) { acc, id -> acc.markItemSelected(itemId = id) } }
                }
            }
            // If the last update failed, the basket that came in is returned, and baskets from
            // earlier successful updates are dropped.
            updatedResult.getOrDefault(this)
        }

    private suspend fun updateOverflowItem(id: Int, quantity: String): Result2<BasketModel> =
        fetchCartToken()
            .flatMap { token -> dataSource.updateItem(UpdateItemRequest(id, quantity, token)) }
            .mapCatching { cartDto -> mapper.mapCartOffersSection(cartDto) }
            .flatMap { basket -> basket.updateBasketPrices() }
            // applyFallbackNames skips selected lines, so they are named here, before they are marked.
            .map { basket -> basket.applyFallbackNames() }

    /**
     * The async runs in the caller's context and Job, so it is the caller's child. Cancelling the
     * caller that started it cancels the shared Deferred for any other callers awaiting it.
     */
    private suspend fun fetchCheckoutSession(): Deferred<Result2<BasketModel>> =
        CoroutineScope(coroutineContext).async {
            fetchCartToken()
                .flatMap { token -> dataSource.getCart(token) }
                .mapCatching { cartDto -> mapper.mapOffersSection(cartDto) }
                .applyBasketTransforms()
                .onSuccess { basket -> cartProductsCache.put(basket) }
        }

    /**
     * If the delegate fails, the failure is replaced by NotUpdatedBasketPricesException, which
     * carries the validated basket. On success, the returned companies replace the basket's items.
     */
    private suspend fun BasketModel.updateBasketPrices(): Result2<BasketModel> =
        updateDataForBasketsInfoDelegate.update(items)
            .recoverCatching { throw NotUpdatedBasketPricesException(BasketPriceValidator.validate(this)) }
            .map { companies -> copy(items = companies) }

    /**
     * An unparsable quantity is read as 1 when it is compared with stock.
     */
    private fun BasketModel.markItemsAvailability(): BasketModel {
        val newCompanyItem =
            items.map { company ->
                company.copy(
                    items =
                        company.items.map { item ->
                            val validQuantity =
                                item.quantityText.safeToFloatOrDefault(1f) <= item.stock

                            // This can only clear isAvailable, never set it. For example, a minimum
                            // order quantity of "3" with stock 2 makes the item unavailable.
                            item.copy(
                                isAvailable = item.isAvailable && validQuantity,
                            )
                        },
                )
            }

        return copy(items = newCompanyItem)
    }

    /**
     * Every line with a matching id is marked, in any company. If no line matches, the copy is
     * equal to the input.
     */
    private fun BasketModel.markItemSelected(itemId: Int): BasketModel {
        val newCompanyItem =
            items.map { company ->
                company.copy(
                    items =
                        company.items.map {
                            if (it.id == itemId) {
                                it.copy(isSelected = true)
                            } else {
                                it
                            }
                        },
                )
            }

        return copy(items = newCompanyItem)
    }

    /**
     * Uses the last wholesale tier, in list order, whose threshold is at or below the parsed
     * price; an unparsable price counts as 1. With thresholds 1, 5 and 10 and price "7", the tier
     * with threshold 5 is chosen. If there is no tier, or its title is null, the line keeps its
     * name.
     */
    private fun BasketModel.applyFallbackNames(): BasketModel {
        val newCompanyItem =
            items.map { company ->
                company.copy(
                    items =
                        company.items.map { item ->
                            val quantityPriceText = item.priceText.safeToFloatOrDefault(1f)

                            val wholesalePricing =
                                item.wholesaleTiers.findLast { wholesale ->
                                    wholesale.threshold <= quantityPriceText
                                }

                            val name = wholesalePricing?.title ?: item.name
                            if (!item.isSelected) item.copy(name = name) else item
                        },
                )
            }

        return copy(items = newCompanyItem)
    }

    /**
     * Prices are updated first, so the overflow check compares updated prices. Availability is
     * computed after the overflow requests may have changed quantities. Validation runs last, on
     * the fully transformed basket. A failure at any step skips the steps after it.
     */
    private suspend fun Result2<BasketModel>.applyBasketTransforms(): Result2<BasketModel> =
        flatMap { basket ->
            basket.updateBasketPrices()
        }.flatMap { basket ->
            basket.updateOverflowItems()
        }.map { basket ->
            basket.markItemsAvailability()
        }.map { basket ->
            basket.applyFallbackNames()
        }.map { basket ->
            BasketPriceValidator.validate(basket)
        }
}
