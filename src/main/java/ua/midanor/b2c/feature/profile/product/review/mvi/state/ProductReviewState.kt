package ua.midanor.b2c.feature.profile.product.review.mvi.state

import ua.midanor.b2c.feature.profile.product.review.domain.model.ProductReviewFilters
import unnamed.ProductReviewItem
import unnamed.ReviewListState

/** The user's product reviews: the reviews loaded, the filters, the paging and what the tab shows. */
data class ProductReviewState(
    val reviews: List<ProductReviewItem> = emptyList(),
    val filters: ProductReviewFilters = ProductReviewFilters.default(),
    val listState: ReviewListState = ReviewListState.default(),
    val stateTag: StateTag = StateTag.LOADING,
) {
    enum class StateTag { LOADING, SHOW_CONTENT, SHOW_EMPTY_SCREEN, SHOW_NETWORK_ERROR, SHOW_INTERNAL_ERROR }
}
