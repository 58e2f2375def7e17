package ua.midanor.b2c.component.product.review.domain.model

/**
 * Likes of a review: how many liked and disliked it, and what the user did ([LikeState.IDLE]
 * while the user has done neither).
 */
data class ProductReviewLikesModel(
    val likes: Int,
    val dislikes: Int,
    val state: LikeState,
) {
    enum class LikeState { IDLE, LIKE, DISLIKE }

    companion object {
        fun empty(): ProductReviewLikesModel = ProductReviewLikesModel(0, 0, LikeState.IDLE)
    }
}
