package unnamed

import kotlinx.coroutines.flow.Flow
import ua.midanor.b2c.library.analytics.event.AddProductToWishlistPromEvent
import ua.midanor.b2c.library.analytics.event.param.AdditionalParams
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct

/** Adds a product to the user's wishlist. */
interface AddProductToFavoritesUseCase {
    suspend fun execute(
        productModel: AnalyticsProduct,
        additionalParams: AdditionalParams,
        source: AddProductToWishlistPromEvent.ProductToWishlistSource,
    ): Result2<Unit>
}

/** Takes a product out of the user's wishlist. */
interface RemoveProductFromFavoritesUseCase {
    suspend fun execute(
        productModel: AnalyticsProduct,
        additionalParams: AdditionalParams,
        source: AddProductToWishlistPromEvent.ProductToWishlistSource,
    ): Result2<Unit>
}

/** Ids of products added to the wishlist, as they are added. */
interface GetFavoritesAddedFlowUseCase {
    val flow: Flow<List<Long>>
}

/** Ids of products taken out of the wishlist, as they are taken out. */
interface GetFavoritesRemovedFlowUseCase {
    val flow: Flow<List<Long>>
}

/** Each time the whole wishlist is emptied. */
interface GetFavoritesRemovedAllFlowUseCase {
    val flow: Flow<Unit>
}
