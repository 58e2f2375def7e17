/*
 * Forwards favorite and cart repository streams into product block events. Bind launches four
 * independent coroutines in the context's scope, each collecting one flow and dispatching its
 * matching event to output until that scope is cancelled.
 */
package ua.midanor.b2c.core.vertical.product.block.mvi

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ProductBlockBinder(
    private val favoriteRepository: FavoriteRepository,
    private val cartRepository: CoreProductCartRepository
) : ProductBlockBinding {

    override fun ProductBlockContext.bind() {
        scope.launch {
            favoriteRepository.favoriteIds().collect { output.dispatch(ProductBlockEvent.FavoritesAdded(it)) }
        }
        scope.launch {
            favoriteRepository.removedFavoriteIds().collect { output.dispatch(ProductBlockEvent.FavoritesRemoved(it)) }
        }
        scope.launch {
            favoriteRepository.refreshSignals().collect { output.dispatch(ProductBlockEvent.FavoritesRemovedAll) }
        }
        scope.launch {
            // Equal consecutive cart lists are dropped, so only real changes are dispatched.
            cartRepository.cartItems().distinctUntilChanged().collect { list -> output.dispatch(ProductBlockEvent.CartListChanged(list)) }
        }
    }
}
