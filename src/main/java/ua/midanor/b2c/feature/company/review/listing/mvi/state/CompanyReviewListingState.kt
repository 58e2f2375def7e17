package ua.midanor.b2c.feature.company.review.listing.mvi.state

import kotlinx.coroutines.Job
import unnamed.CompanyStatistics
import unnamed.ReviewFilter
import unnamed.ReviewList
import unnamed.ReviewListState

/**
 * The company reviews listing: the company, its rating statistics, the reviews loaded so far, the
 * filter they were asked with, the paging, the first-page request still running, and what the
 * screen shows (stateTag).
 */
class CompanyReviewListingState(
    val companyId: Int,
    val statistics: CompanyStatistics?,
    val reviewList: ReviewList,
    val filter: ReviewFilter,
    val pagination: ReviewListState,
    val filterJob: Job?,
    val stateTag: StateTag,
) {
    enum class StateTag { LOADING, SHOW_COMPANY_REVIEW_LIST, EMPTY_LIST, SHOW_ERROR, SHOW_NETWORK_ERROR }

    companion object {
        fun initial(companyId: Int) = CompanyReviewListingState(
            companyId, null, ReviewList(emptyList()), ReviewFilter(), ReviewListState.default(), null, StateTag.LOADING,
        )

        /** The copy in the form the Java reducer calls: a set bit of mask keeps that field (bit 0 = companyId ... bit 6 = stateTag). */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: CompanyReviewListingState, companyId: Int, statistics: CompanyStatistics?, reviewList: ReviewList?,
            filter: ReviewFilter?, pagination: ReviewListState?, filterJob: Job?, stateTag: StateTag?, mask: Int, marker: Any?,
        ) = CompanyReviewListingState(
            if (mask and 1 != 0) state.companyId else companyId,
            if (mask and 2 != 0) state.statistics else statistics,
            if (mask and 4 != 0) state.reviewList else reviewList!!,
            if (mask and 8 != 0) state.filter else filter!!,
            if (mask and 16 != 0) state.pagination else pagination!!,
            if (mask and 32 != 0) state.filterJob else filterJob,
            if (mask and 64 != 0) state.stateTag else stateTag!!,
        )
    }
}
