/*
 * Declares the messages between the company reviews listing's screen and its view model. Intents
 * flow into the view model and one-shot effects flow out. The file also holds the kinds of filter
 * dialog, the actions coming from elsewhere in the program, and the analytics event payloads. The
 * intents, effects and actions are sealed, so a when over any of them must handle each case. Cases
 * without data are singleton objects, and the others are data classes compared by value.
 */
package unnamed

import ua.midanor.b2c.feature.company.review.listing.domain.CompanyReviewListingOrderType
import ua.midanor.b2c.feature.company.review.listing.domain.CompanyReviewListingSortType
import ua.midanor.b2c.library.analytics.event.FeedbackCommentType

/** What the company reviews listing's screen asks of its view model. */
sealed class CompanyReviewListingIntent {
    object LoadStatistics : CompanyReviewListingIntent()
    object LoadNextPageIfIdle : CompanyReviewListingIntent()
    object LoadNextPage : CompanyReviewListingIntent()
    object Reload : CompanyReviewListingIntent()
    object ShowCompanyReviews : CompanyReviewListingIntent()
    /**
     * The filter is sent as one message carrying every dialog value. It has no unanswered or
     * onlyLiked flags, which ReviewFilter also holds and which the Toggle intents below carry.
     */
    data class ApplyFilter(
        val ratings: List<Int>, val withText: Boolean, val withPhotos: Boolean, val verifiedOnly: Boolean, val hasAnswer: Boolean,
        val sortType: CompanyReviewListingSortType, val orderType: CompanyReviewListingOrderType,
    ) : CompanyReviewListingIntent()
    data class OpenReviewDetails(val reviewId: Int) : CompanyReviewListingIntent()
    data class OpenReviewComments(val reviewId: Int) : CompanyReviewListingIntent()
    data class AddLike(val reviewId: Int) : CompanyReviewListingIntent()
    data class RemoveLike(val reviewId: Int) : CompanyReviewListingIntent()
    /**
     * This intent carries the same three values as the ShowFilterOptions effect, so its handler
     * can pass them straight on.
     */
    data class OpenFilterOptions(
        val sortType: CompanyReviewListingSortType, val orderType: CompanyReviewListingOrderType, val companyId: Int,
    ) : CompanyReviewListingIntent()
    data class DeleteReview(val reviewId: Int) : CompanyReviewListingIntent()
    data class LoadReview(val reviewId: Int) : CompanyReviewListingIntent()
    data class ShowRatingFilter(val rating: Int) : CompanyReviewListingIntent()
    /**
     * The dialog kind is sent here on its own. The ShowSortOrderDialog effect adds the companyId
     * to it.
     */
    data class ShowSortOrder(val value: CompanyReviewListingFilterType) : CompanyReviewListingIntent()
    data class ReviewSelected(val reviewId: Int) : CompanyReviewListingIntent()
    data class ToggleHasAnswer(val checked: Boolean) : CompanyReviewListingIntent()
    data class ToggleLikes(val checked: Boolean) : CompanyReviewListingIntent()
    data class ToggleUnanswered(val checked: Boolean) : CompanyReviewListingIntent()
}

/** One-shot effects of the company reviews listing for its screen. */
sealed class CompanyReviewListingEffect {
    object ShowNoNetwork : CompanyReviewListingEffect()
    object ShowGenericError : CompanyReviewListingEffect()
    object ShowAuthRequired : CompanyReviewListingEffect()
    object ShowDeleteError : CompanyReviewListingEffect()
    object ReviewDeleted : CompanyReviewListingEffect()
    data class ShowError(val value: String) : CompanyReviewListingEffect()
    data class ShowCompanyReviewsScreen(val companyId: Int) : CompanyReviewListingEffect()
    data class ShowRatingDetail(val rating: Int) : CompanyReviewListingEffect()
    data class ShowSortOrderDialog(val companyId: Int, val filterType: CompanyReviewListingFilterType) : CompanyReviewListingEffect()
    data class ShowFilterOptions(
        val sortType: CompanyReviewListingSortType, val orderType: CompanyReviewListingOrderType, val companyId: Int,
    ) : CompanyReviewListingEffect()
    /**
     * selectedId defaults to null, so callers that have no selected review may leave it out.
     */
    data class OpenReview(val reviewId: Int, val openComments: Boolean, val selectedId: Int? = null) : CompanyReviewListingEffect()
}

/** Which of the listing's filter dialogs is asked for. */
enum class CompanyReviewListingFilterType { SORTING, RATING }

/** The program's actions for the listing: a company was chosen, or its reviews changed elsewhere. */
sealed class AskReviewBlockAction {
    /**
     * Both actions carry only a companyId. What the listing does with each is decided by whoever
     * handles them.
     */
    data class CompanySelected(val companyId: Int) : AskReviewBlockAction()
    data class CompanyRefreshed(val companyId: Int) : AskReviewBlockAction()
}

/** Analytics events of the company reviews listing. */
data class CompanyReviewViewedEvent(val companyId: Int)

data class FeedbackCommentEvent(val type: FeedbackCommentType)

/**
 * Each star has its own flag instead of a ratings list. Unlike ApplyFilter, the event has no
 * fields for an answered filter or for sorting.
 */
data class FilterAppliedEvent(
    val withPhoto: Boolean, val withText: Boolean, val verified: Boolean,
    val star1: Boolean, val star2: Boolean, val star3: Boolean, val star4: Boolean, val star5: Boolean,
)
