package ua.midanor.b2c.feature.profile.company.review.domain.model

/** Which of the user's company reviews are listed: positive and/or negative ones, with a comment only. */
data class ProfileCompanyReviewFilters(
    val ratings: Set<Rating> = emptySet(),
    val withComment: Boolean = false,
) {
    /** How many criteria are on. */
    val activeCount: Int get() = ratings.size + if (withComment) 1 else 0

    enum class Rating { POSITIVE, NEGATIVE }
}
