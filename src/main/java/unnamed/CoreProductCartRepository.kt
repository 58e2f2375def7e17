package unnamed

import kotlinx.coroutines.flow.Flow

/** The user's cart as screens with product cards see it: add a product, and which products are in it. */
interface CoreProductCartRepository {
    suspend fun addToCart(productId: Long, quantity: Double): Result2<Unit>

    suspend fun isInBasket(productId: Long): Result2<Boolean>

    /** The ids of the products in the cart, each time they change. */
    fun basketStatuses(): Flow<List<Long>>
}
