/*
 * Adds and removes wishlist products through FavoriteProductsInteractor, awaiting its Rx Singles
 * as coroutines, and reports each success on the flows of a shared ProductFavoriteChanges. The
 * Koin module makes that holder a single, so the Get…Flow use cases read the same flows the add
 * and remove use cases write. An interactor failure comes back as Result2.failure and emits
 * nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Single
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor
import ua.midanor.b2c.library.analytics.event.AddProductToWishlistPromEvent
import ua.midanor.b2c.library.analytics.event.param.AdditionalParams
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The wishlist of the program (FavoriteProductsInteractor) for the newer screens: adding and
 * removing a product, and what was added or removed, told to every screen that listens.
 */
class ProductFavoriteChanges {
    /**
     * There is no replay, so a screen that starts collecting later misses earlier changes; the
     * buffer of 8 lets tryEmit return at once while collectors lag, and once it is full tryEmit
     * returns false and the value is dropped.
     */
    val added = MutableSharedFlow<List<Long>>(extraBufferCapacity = 8)
    val removed = MutableSharedFlow<List<Long>>(extraBufferCapacity = 8)
    val removedAll = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
}

class AddProductToFavorites(
    private val interactor: FavoriteProductsInteractor,
    private val changes: ProductFavoriteChanges,
    private val analytics: Analytics2,
) : AddProductToFavoritesUseCase {
    /**
     * The interactor takes an Int id, so the Long product id is narrowed with toInt.
     */
    override suspend fun execute(
        productModel: AnalyticsProduct,
        additionalParams: AdditionalParams,
        source: AddProductToWishlistPromEvent.ProductToWishlistSource,
    ): Result2<Unit> = runCatching { interactor.addFavorite(productModel.productId.toInt()).await() }.fold(
        {
            // Emitted only after the server call succeeded, as a one-id list; the analytics event
            // follows, and removal sends none.
            changes.added.tryEmit(listOf(productModel.productId))
            analytics.track(AddProductToWishlistPromEvent(productModel, additionalParams, source))
            Result2.success(Unit)
        },
        { Result2.failure(it) },
    )
}

class RemoveProductFromFavorites(
    private val interactor: FavoriteProductsInteractor,
    private val changes: ProductFavoriteChanges,
) : RemoveProductFromFavoritesUseCase {
    override suspend fun execute(
        productModel: AnalyticsProduct,
        additionalParams: AdditionalParams,
        source: AddProductToWishlistPromEvent.ProductToWishlistSource,
    ): Result2<Unit> = runCatching { interactor.removeFavorite(productModel.productId.toInt()).await() }.fold(
        {
            changes.removed.tryEmit(listOf(productModel.productId))
            Result2.success(Unit)
        },
        { Result2.failure(it) },
    )
}

/**
 * The holder's mutable flow is handed out typed as a plain Flow, so readers can collect but not
 * emit.
 */
class GetFavoritesAddedFlow(changes: ProductFavoriteChanges) : GetFavoritesAddedFlowUseCase {
    override val flow: Flow<List<Long>> = changes.added
}

class GetFavoritesRemovedFlow(changes: ProductFavoriteChanges) : GetFavoritesRemovedFlowUseCase {
    override val flow: Flow<List<Long>> = changes.removed
}

class GetFavoritesRemovedAllFlow(changes: ProductFavoriteChanges) : GetFavoritesRemovedAllFlowUseCase {
    override val flow: Flow<Unit> = changes.removedAll
}

/** The single's value, or its error, once it gives one; cancelling unsubscribes. */
private suspend fun <T> Single<T>.await(): T = suspendCancellableCoroutine { continuation ->
    val subscription = subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
    // Unsubscribing on cancellation stops the Rx call when the awaiting coroutine is cancelled.
    continuation.invokeOnCancellation { subscription.unsubscribe() }
}
