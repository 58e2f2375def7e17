package unnamed

import ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent

/** What the program tells the product details store: the screen started, favourites changed, a row's event. */
interface ProductDetailsAction {

    data object Start : ProductDetailsAction

    data class ProductsAddedToFavorites(val productIds: List<Long>) : ProductDetailsAction

    data class ProductsRemovedFromFavorites(val productIds: List<Long>) : ProductDetailsAction

    data object FavoritesCleared : ProductDetailsAction

    /** The sellers now in the favourites. */
    data class CompanyFavoritesChanged(val companyIds: List<Long>) : ProductDetailsAction

    data class HorizontalProductAction(val action: BlockEvent) : ProductDetailsAction
}
