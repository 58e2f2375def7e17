package ua.midanor.b2c.feature.profile.product.review.domain.model

/** Which of the user's product reviews are listed: positive and/or negative ones, with media, with a comment. */
data class ProductReviewFilters(
    val ratings: Set<Rating> = emptySet(),
    val withMedia: Boolean = false,
    val withComment: Boolean = false,
) {
    enum class Rating { POSITIVE, NEGATIVE }

    companion object {
        fun default() = ProductReviewFilters()
    }
}
