/*
 * Suspend calls that change or load the cart return the whole BasketModel or a Result2 failure.
 * The Flow methods stream the cart's products and its item count. clearOverflowMessage and
 * isCartOverflowMessageShown handle the overflow message.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The cart's calls as the cart's screens and blocks ask them (CartRepository answers them). */
interface CartApi {
    /**
     * This call takes a Long id and a Double quantity; updateItem takes an Int id and a String
     * quantity.
     */
    suspend fun updateItemQuantity(id: Long, quantity: Double): Result2<BasketModel>

    suspend fun removeItem(id: Int): Result2<BasketModel>

    fun clearOverflowMessage()

    suspend fun updateItem(id: Int, quantity: String): Result2<BasketModel>

    suspend fun loadCart(refresh: Boolean): Result2<BasketModel>

    suspend fun getAllItems(): Result2<List<CartProductModel>>

    fun observeProducts(): Flow<List<CartProductModel>>

    fun observeItemCount(): Flow<Int>

    suspend fun observeAllItems(refresh: Boolean): Flow<List<CartProductModel>>

    fun evictProducts(ids: List<Int>)

    fun isCartOverflowMessageShown(): Boolean
}
