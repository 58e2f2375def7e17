/*
 * Adapts the cart interactor for product cards: each DataResult becomes a Result2, and the
 * basket's per-company items are flattened into one list of product ids.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/** The cart of the program (CartInteractor) as screens with product cards see it. */
class CoreProductCart(private val cart: CartInteractor) : CoreProductCartRepository {

    override suspend fun addToCart(productId: Long, quantity: Double): Result2<Unit> =
        when (val result = cart.restoreItem(productId, quantity)) {
            is DataResult.Success -> Result2.success(Unit)
            is DataResult.Failure -> Result2.failure(result.error)
        }

    /**
     * Reads the cart as it is loaded, without asking for a refresh first.
     */
    override suspend fun isInBasket(productId: Long): Result2<Boolean> =
        when (val result = cart.load(isRefreshBasketNeeded = false)) {
            is DataResult.Success -> Result2.success(productId in result.value.productIds())
            is DataResult.Failure -> Result2.failure(result.error)
        }

    /**
     * onStart emits once, so a collector gets the current ids before any change; a failed load
     * yields an empty list, not an error.
     */
    override fun basketStatuses(): Flow<List<Long>> =
        cart.changes.onStart { emit(Unit) }.map {
            (cart.load() as? DataResult.Success)?.value?.productIds().orEmpty()
        }

    private fun BasketModel.productIds(): List<Long> = items.flatMap { company -> company.items.map { it.productId } }
}
