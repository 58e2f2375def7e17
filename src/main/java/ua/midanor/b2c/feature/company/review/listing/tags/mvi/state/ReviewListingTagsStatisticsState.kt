package ua.midanor.b2c.feature.company.review.listing.tags.mvi.state

import ua.midanor.b2c.feature.company.review.listing.domain.TagItem

/**
 * A company's tag statistics: the tags of its positive and of its negative reviews, each with how
 * many reviews carry it, and how many reviews each side has.
 */
data class ReviewListingTagsStatisticsState(
    val positiveTags: List<TagItem> = emptyList(),
    val negativeTags: List<TagItem> = emptyList(),
    val positiveReviewCount: Int = 0,
    val negativeReviewCount: Int = 0,
    val stateTag: StateTag = StateTag.LOADING,
) {
    enum class StateTag { LOADING, SHOW_STATISTICS, SHOW_ERROR }
}
