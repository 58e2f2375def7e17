package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Single
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel
import ua.midanor.b2c.domain.interactor.BasketInteractor
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.CartDataModel
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.CartItemDataModel
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.CartListResponse
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.CartProductDataModel
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.CartResponse
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.TotalResponse

/** Change a line's quantity (the line is its product's id); token is the session the call is made in. */
data class UpdateQuantityRequest(val id: Long, val quantity: String, val token: String)

/** Remove a line (its product's id). */
data class RemoveItemRequest(val id: Int, val token: String)

/** Set a line's quantity (its product's id). */
data class UpdateItemRequest(val id: Int, val quantity: String, val token: String)

/**
 * The cart's server calls for CartRepository: the cart by seller and its changes go through the
 * program's cart calls (BasketInteractor: the mobile API's carts, change_item_quantity,
 * remove_item; the session's cookie goes with them), given in the cart's response models, a line
 * under its product's id; the products' and sellers' current data (price, stock, presence) through
 * the catalog's GraphQL (CartListUpdatesQuery).
 */
class CartGraphqlDataSource(
    private val graphClient: GraphNetworkClient,
    private val basketInteractor: BasketInteractor,
) {
    // the server's line id of each product in the cart, from its last answer
    @Volatile
    private var cartItemIds: Map<Int, Int> = emptyMap()

    suspend fun getCart(token: String): Result2<CartListResponse> =
        runResult { CartListResponse(cart(basketInteractor.basket.await())) }

    suspend fun updateQuantity(request: UpdateQuantityRequest): Result2<CartResponse> =
        runResult { changeQuantity(request.id.toInt(), request.quantity) }

    suspend fun updateItem(request: UpdateItemRequest): Result2<CartResponse> =
        runResult { changeQuantity(request.id, request.quantity) }

    suspend fun removeItem(request: RemoveItemRequest): Result2<CartResponse> =
        runResult { CartResponse(cart(basketInteractor.remove(lineOf(request.id)).await().result.basketCompanyModels)) }

    /** The current data of these products (ids with their quantities) and sellers. */
    suspend fun getCartListUpdates(productIds: List<Long>, quantities: List<String>, companyIds: List<Int>): Result2<CartListUpdatesQuery.Data> =
        when (val result = graphClient.query(CartListUpdatesQuery(productIds, quantities, companyIds))) {
            is NetworkResult.Success -> Result2.success(result.data)
            is NetworkResult.Failure -> Result2.failure(result.error)
        }

    private suspend fun changeQuantity(productId: Int, quantity: String): CartResponse =
        CartResponse(cart(basketInteractor.changeQuantity(lineOf(productId), quantity).await().result.basketCompanyModels))

    private fun lineOf(productId: Int): Int = cartItemIds[productId] ?: productId

    private fun cart(companies: List<BasketCompanyModel>): CartDataModel {
        cartItemIds = companies.flatMap { it.items.orEmpty() }.associate { it.productId to it.cartItemId }
        return CartDataModel(companies.map(::company))
    }

    private fun company(company: BasketCompanyModel): CartItemDataModel {
        val price = company.totals?.totalPrice?.firstOrNull()
        return CartItemDataModel(
            cartId = company.id,
            companyId = company.companyId,
            companyName = company.companyName,
            products = company.items.orEmpty().map { item ->
                CartProductDataModel(
                    id = item.productId, categoryId = item.categoryId.toLong(), count = item.quantity,
                    measureUnit = item.measureUnit, name = item.productName, imageUrl = item.imageUrl,
                    isAvailable = item.isStillCanBuy, measure = item.minOrderQuantity, hasGift = item.isGift,
                )
            },
            total = TotalResponse(
                isEnoughTotalPrice = company.totals?.isSumEnough ?: true,
                totalPriceToMinimumOrderAmount = company.totals?.minOrderSum,
                currency = price?.getOrNull(0),
                price = TotalResponse.Price(price?.getOrNull(1), price?.getOrNull(0)),
            ),
        )
    }
}

/** The single's value, or its error, once it gives one; cancelling unsubscribes. */
private suspend fun <T> Single<T>.await(): T = suspendCancellableCoroutine { continuation ->
    val subscription = subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
    continuation.invokeOnCancellation { subscription.unsubscribe() }
}
