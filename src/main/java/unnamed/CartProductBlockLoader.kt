/*
 * Fetches the horizontal product block for a cart on the MVI context's scope and dispatches the
 * result to its store.
 */
package unnamed

import kotlinx.coroutines.launch
import ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent

class CartProductBlockLoader(
    private val getHorizontalProductBlockUseCase: GetHorizontalProductBlockUseCase,
) : CartHorizontalBlockLoader {

    override fun MviContext.loadHorizontalProductBlock(cartId: Int, cartProductIds: List<String>) {
        scope.launch {
            when (val result = getHorizontalProductBlockUseCase(HorizontalProductBlockParams(cartId, cartProductIds))) {
                is Result2.Success -> store.dispatch(BlockEvent.UpdateBlock(result.value))
                is Result2.Failure -> {
                    // A failed fetch still dispatches an update, with a null block, so the store
                    // receives an event either way.
                    store.dispatch(BlockEvent.UpdateBlock(null))
                }
            }
        }
    }
}
