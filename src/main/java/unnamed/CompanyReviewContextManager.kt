package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ua.midanor.b2c.component.company.review.domain.model.CompanyReview
import ua.midanor.b2c.component.company.review.domain.model.CompanyReviewModel

/**
 * Keeps the company reviews that the review screens show, so that an edit shows everywhere at
 * once, and tells them when a company got a new review.
 */
class CompanyReviewContextManager(private val likeRepository: CompanyReviewLikeRepository) {
    /** The lists that screens show (DomainModelSubscription), each screen's while it lives. */
    val subscriptions = mutableListOf<DomainModelSubscription<*>>()

    private val mutableReviews = MutableStateFlow<Map<Int, CompanyReviewModel>>(emptyMap())
    private val mutableCreated = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    val reviews: StateFlow<Map<Int, CompanyReviewModel>> = mutableReviews.asStateFlow()

    /** Ids of companies that got a new review. */
    val createdForCompany: SharedFlow<Int> = mutableCreated.asSharedFlow()

    fun put(review: CompanyReviewModel) {
        mutableReviews.update { it + (review.id to review) }
    }

    fun onReviewCreated(companyId: Int) {
        mutableCreated.tryEmit(companyId)
    }

    /** Replaces the kept review with the given id by what update makes of it; an unknown id is left alone. */
    suspend fun updateCompanyReview(reviewId: Int, update: CompanyReviewModel.() -> CompanyReviewModel) {
        mutableReviews.update { reviews ->
            val review = reviews[reviewId] ?: return@update reviews
            reviews + (reviewId to review.update())
        }
    }

    /** Likes the review (likes: its count before) and shows the new count in every list that holds it. */
    suspend fun addLike(reviewId: Int, likes: Int): kotlin.Result<Unit> = setLike(reviewId, true, likes + 1)

    /** Takes the like back (likes: the count before). */
    suspend fun removeLike(reviewId: Int, likes: Int): kotlin.Result<Unit> = setLike(reviewId, false, likes - 1)

    private suspend fun setLike(reviewId: Int, liked: Boolean, count: Int): kotlin.Result<Unit> =
        when (val result = likeRepository.setLike(reviewId, liked)) {
            is Result2.Failure -> kotlin.Result.failure(result.error)
            is Result2.Success -> {
                subscriptions.filter { it.modelClass == CompanyReview::class }.forEach { subscription ->
                    @Suppress("UNCHECKED_CAST")
                    val reviews = subscription as DomainModelSubscription<CompanyReview>
                    reviews.setItems(reviews.reviews.value.map { review ->
                        if (review.id != reviewId) review
                        else CompanyReview(review.reviewUpdate.copy(liked = liked, likes = count), review.info)
                    })
                }
                kotlin.Result.success(Unit)
            }
        }
}
