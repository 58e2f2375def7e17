/*
 * Extends the product feed view model. Alongside the events the base class collects, it dispatches
 * each item list from the category filter producer as a CategoryFilterUpdated action.
 */
package unnamed

import kotlinx.coroutines.launch
import ua.midanor.b2c.core.product.feed.api.mvi.ProductFeedViewModel

internal class CategoryFilterViewModel(
    private val categoryFilterEventProducer: CategoryFilterEventProducer,
    cartRepository: CoreProductCartRepository,
    favoriteRepository: FavoriteRepository,
    actionBus: ProductFeedActionBus,
    actions: List<UserActionLauncher>,
) : ProductFeedViewModel(
    cartRepository,
    favoriteRepository,
    actionBus,
    actions
) {
    override fun collectEvents() {
        super.collectEvents()

        // The collection runs in the view model's own scope as a separate coroutine, so the base
        // collection set up by super is not blocked.
        scope().launch {
            categoryFilterEventProducer.events().collect { items ->
                dispatch(CategoryFilterAction.CategoryFilterUpdated(items))
            }
        }
    }
}
