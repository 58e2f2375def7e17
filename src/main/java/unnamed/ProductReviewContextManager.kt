package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ua.midanor.b2c.component.product.review.domain.model.ProductReview
import ua.midanor.b2c.component.product.review.domain.model.ProductReviewLikesModel
import kotlin.reflect.KClass

/**
 * The product reviews that the screens show, kept in one place: each screen's list is a
 * ContextSubscriber; a like, dislike or subscription goes to the server and a like's new counts
 * reach every list that holds the review.
 */
class ProductReviewContextManager(private val repository: ProductReviewsListingRepository) {
    val subscribers = mutableListOf<ContextSubscriber<*>>()

    /** Likes the review (likes: its counts before). */
    suspend fun like(review: Long, likes: ProductReviewLikesModel): Result2<Unit> =
        rate(review, ProductReviewLikesModel.LikeState.LIKE, likes.ratedAs(ProductReviewLikesModel.LikeState.LIKE))

    /** Dislikes the review (likes: its counts before). */
    suspend fun dislike(review: Long, likes: ProductReviewLikesModel): Result2<Unit> =
        rate(review, ProductReviewLikesModel.LikeState.DISLIKE, likes.ratedAs(ProductReviewLikesModel.LikeState.DISLIKE))

    /** Subscribes the user to the review's new comments. */
    suspend fun subscribe(reviewId: Long): Result2<Unit> = repository.subscribe(reviewId).toResult2()

    private suspend fun rate(reviewId: Long, state: ProductReviewLikesModel.LikeState, after: ProductReviewLikesModel): Result2<Unit> =
        repository.rate(reviewId, state).toResult2().onSuccess {
            subscribers.forEach { it.updateReviewById(reviewId) { copy(review = review.withLikes(after)) } }
        }

    /** like and dislike under the names the user's product reviews list calls them by. */
    suspend fun likeReview(review: Long, likes: ProductReviewLikesModel): kotlin.Result<Unit> = like(review, likes).toResult()

    suspend fun dislikeReview(review: Long, likes: ProductReviewLikesModel): kotlin.Result<Unit> = dislike(review, likes).toResult()

    /** Deletes the user's review and takes it out of every list. */
    suspend fun deleteReview(reviewId: Long): kotlin.Result<Unit> =
        repository.delete(reviewId).onSuccess { subscribers.forEach { it.removeReviewById(reviewId) } }

    private fun Result2<Unit>.toResult(): kotlin.Result<Unit> = when (this) {
        is Result2.Success -> kotlin.Result.success(Unit)
        is Result2.Failure -> kotlin.Result.failure(error)
    }

    private fun <T> kotlin.Result<T>.toResult2(): Result2<T> = fold({ Result2.success(it) }, { Result2.failure(it) })
}

/** The counts after the user's rating moves from its state to [rated]: one user counts once. */
private fun ProductReviewLikesModel.ratedAs(rated: ProductReviewLikesModel.LikeState): ProductReviewLikesModel {
    fun count(of: ProductReviewLikesModel.LikeState) = (if (rated == of) 1 else 0) - (if (state == of) 1 else 0)
    return copy(likes = likes + count(ProductReviewLikesModel.LikeState.LIKE), dislikes = dislikes + count(ProductReviewLikesModel.LikeState.DISLIKE), state = rated)
}

private fun ProductReview.withLikes(likes: ProductReviewLikesModel): ProductReview =
    copyReview(id, productId, rating, date, companyName, title, text, advantages, disadvantages, mediaItems, likes, isRecommended,
        helpfulCount, shareLink, authorName, isVerifiedPurchase, source, productAttributes, authorImage)

/** One screen's list of reviews in the context manager; type names the kind of model the screen shows. */
class ContextSubscriber<T : Any>(val type: KClass<T>) {
    private val models = MutableStateFlow<List<ProductReviewModel>>(emptyList())

    /** The reviews of the list, each time it changes. */
    val flow: Flow<List<ProductReview>> = models.map { list -> list.map { it.review } }

    fun emit(model: List<ProductReviewModel>) {
        models.value = model
    }

    fun removeReviewById(id: Long) {
        models.update { list -> list.filterNot { it.id == id } }
    }

    /** Replaces the review with that id by what update makes of it; other reviews stay. */
    fun updateReviewById(id: Long, update: ProductReviewModel.() -> ProductReviewModel) {
        models.update { list -> list.map { if (it.id == id) it.update() else it } }
    }
}
