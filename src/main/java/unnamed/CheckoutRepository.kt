package unnamed

import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem
import ua.midanor.b2c.data.model.network.order.CreateOrderRequest
import ua.midanor.b2c.feature.checkout.domain.model.CheckoutCachedState

/**
 * The newer checkout's data: the seller's part of the cart with the seller's options, placing the
 * order, the Nova Poshta lookups, and what the buyer entered, kept for the next checkout.
 */
interface CheckoutRepository {
    suspend fun checkout(cartId: Int): Pair<BasketCompanyModel, CompanyFullEntity>

    suspend fun placeOrder(request: CreateOrderRequest): Int

    suspend fun cities(): List<NovaPoshtaItem>

    suspend fun warehouses(cityId: String): List<NovaPoshtaItem>

    fun cachedState(cartId: Int): CheckoutCachedState?

    fun saveCachedState(cartId: Int, state: CheckoutCachedState?)

    /** The device's id that the order carries. */
    val clientId: String
}

/** Where the seller's part of the cart and the seller's options come from (the cart, CartInteractor). */
interface CheckoutDeliveryProvider {
    suspend fun checkoutOf(cartId: Int): Pair<BasketCompanyModel, CompanyFullEntity>

    /** Keeps the cart that a placed order leaves (the order's answer carries it), as the older checkout does. */
    fun keepCart(cart: ArrayList<BasketCompanyModel>)
}

/** What the buyer entered in each seller's checkout, kept for the app's run (CheckoutSharedState). */
interface CheckoutOrderRepository {
    fun get(cartId: Int): CheckoutCachedState?

    fun put(cartId: Int, state: CheckoutCachedState?)
}

/**
 * The checkout's repository: the seller's part from the cart, the order and the Nova Poshta
 * lookups through the checkout's API, what was entered in the app's shared checkout state.
 */
class CheckoutInteractor(
    private val api: CheckoutApi,
    private val deliveryProvider: CheckoutDeliveryProvider,
    private val paymentDelegate: CheckoutPaymentDelegate,
    private val labeled: Labeled,
    private val suggestionMapper: CheckoutSuggestionMapper,
    private val localisation: Localisation,
    private val orderRepository: CheckoutOrderRepository,
    private val nativePaymentAvailabilityProvider: NativePaymentAvailabilityProvider,
    private val featureToggle: FeatureToggle,
    private val userUseCase: UserUseCase,
) : CheckoutRepository {

    override suspend fun checkout(cartId: Int) = deliveryProvider.checkoutOf(cartId)

    override suspend fun placeOrder(request: CreateOrderRequest): Int =
        api.createOrder(request).also { result -> result.basket?.let(deliveryProvider::keepCart) }.orderId

    override suspend fun cities(): List<NovaPoshtaItem> = suggestionMapper.sorted(api.cities())

    override suspend fun warehouses(cityId: String): List<NovaPoshtaItem> = suggestionMapper.sorted(api.warehouses(cityId))

    override fun cachedState(cartId: Int): CheckoutCachedState? = orderRepository.get(cartId)

    override fun saveCachedState(cartId: Int, state: CheckoutCachedState?) = orderRepository.put(cartId, state)

    override val clientId: String get() = labeled.label
}
