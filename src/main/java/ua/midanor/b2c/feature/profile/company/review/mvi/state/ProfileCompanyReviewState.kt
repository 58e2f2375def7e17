package ua.midanor.b2c.feature.profile.company.review.mvi.state

import ua.midanor.b2c.feature.profile.company.review.domain.model.ProfileCompanyReviewFilters
import unnamed.ProfileCompanyReviewItem
import unnamed.ReviewListState

/** The user's company reviews: the items loaded, the filters, the paging and what the tab shows. */
data class ProfileCompanyReviewState(
    val items: List<ProfileCompanyReviewItem> = emptyList(),
    val filters: ProfileCompanyReviewFilters = ProfileCompanyReviewFilters(),
    val reviewListState: ReviewListState = ReviewListState.default(),
    val tag: StateTag = StateTag.LOADING,
) {
    enum class StateTag { LOADING, CONTENT, EMPTY_LIST, ERROR, NETWORK_ERROR }
}
