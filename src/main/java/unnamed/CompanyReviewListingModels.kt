package unnamed

import ua.midanor.b2c.component.company.review.domain.model.CompanyReview
import ua.midanor.b2c.core.review.tool.PaginationState
import ua.midanor.b2c.feature.company.review.listing.domain.CompanyReviewListingOrderType
import ua.midanor.b2c.feature.company.review.listing.domain.CompanyReviewListingSortType

/** A company's rating: the mean of its reviews' stars, how many there are, and how many gave each star (1..5). */
data class CompanyStatistics(val rating: Double, val reviewCount: Int, val ratingCounts: Map<Int, Int>)

/** The reviews the listing holds, in order. */
data class ReviewList(val reviews: List<CompanyReview>) {
    fun withReviews(reviews: List<CompanyReview>) = ReviewList(reviews)

    fun withoutReview(reviewId: Int) = ReviewList(reviews.filterNot { it.id == reviewId })
}

/** One page of a company's reviews. */
data class CompanyReviewPage(val items: List<CompanyReview>)

/**
 * Which reviews the listing asks for: the stars wanted (none: all), with text, with photos, from a
 * verified purchase, within a period, with video, answered by the company, unanswered, liked by
 * the user; how they are sorted; reviewCount, the count the filter was last known to match.
 * The getters keep the names the Java reducer reads (isWithPhoto, isVerifiedPurchase, ...).
 */
data class ReviewFilter(
    val ratings: List<Int> = emptyList(),
    @get:JvmName("isVerifiedPurchase") val verifiedOnly: Boolean = false,
    @get:JvmName("isWithText") val withText: Boolean = false,
    @get:JvmName("isWithPhoto") val withPhotos: Boolean = false,
    val period: String? = null,
    @get:JvmName("isWithVideo") val withVideo: Boolean = false,
    @get:JvmName("isWithAnswer") val hasAnswer: Boolean = false,
    val sortType: CompanyReviewListingSortType = CompanyReviewListingSortType.DATE,
    val orderType: CompanyReviewListingOrderType = CompanyReviewListingOrderType.DESC,
    val unanswered: Boolean = false,
    val onlyLiked: Boolean = false,
    val reviewCount: Int = 0,
) {
    fun copyWith(
        ratings: List<Int>, verifiedOnly: Boolean, withPhotos: Boolean, withText: Boolean, hasAnswer: Boolean,
        unanswered: Boolean, onlyLiked: Boolean, sortType: CompanyReviewListingSortType, orderType: CompanyReviewListingOrderType,
    ) = copy(
        ratings = ratings, verifiedOnly = verifiedOnly, withPhotos = withPhotos, withText = withText, hasAnswer = hasAnswer,
        unanswered = unanswered, onlyLiked = onlyLiked, sortType = sortType, orderType = orderType,
    )

    /** This filter with the values the reducer takes over from a new one. */
    fun update(
        ratings: List<Int>, verifiedPurchase: Boolean, withText: Boolean, withPhoto: Boolean, period: String?,
        withVideo: Boolean, withAnswer: Boolean, sortType: CompanyReviewListingSortType, orderType: CompanyReviewListingOrderType,
    ) = copy(
        ratings = ratings, verifiedOnly = verifiedPurchase, withText = withText, withPhotos = withPhoto, period = period,
        withVideo = withVideo, hasAnswer = withAnswer, sortType = sortType, orderType = orderType,
    )
}

/** The paging of a review list: the last page loaded and where loading stands. */
class ReviewListState(val page: Int, val paginationState: PaginationState) {
    override fun equals(other: Any?) = other is ReviewListState && other.page == page && other.paginationState == paginationState
    override fun hashCode() = page * 31 + paginationState.hashCode()

    companion object {
        /** Compose's stability flag, as the Java actions read it. */
        const val STABILITY = 0

        /** The same flag under the name ProductReviewIntent's actions read. */
        const val STABLE = STABILITY

        fun default() = ReviewListState(0, PaginationState.IDLE)

        /** The copy in the form the Java reducer calls: a set bit of mask keeps that field. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: ReviewListState, page: Int, paginationState: PaginationState?, mask: Int, marker: Any?) =
            ReviewListState(if (mask and 1 != 0) state.page else page, if (mask and 2 != 0) state.paginationState else paginationState!!)
    }
}

fun ReviewListState.copy(page: Int = this.page, paginationState: PaginationState = this.paginationState) = ReviewListState(page, paginationState)
