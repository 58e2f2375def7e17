package ua.midanor.b2c.feature.product.review.detail.mvi.state

import unnamed.BlockState
import unnamed.HorizontalProductBlock
import unnamed.ProductReviewDetail
import unnamed.ProductReviewModel

/**
 * The review detail screen's state: the review, the product it is about (known once loaded), the
 * screen's tag, and the row of the seller's other products.
 */
data class ProductReviewDetailState(
    val review: ProductReviewModel,
    val detail: ProductReviewDetail = ProductReviewDetail.Company(null, null, null, null),
    val stateTag: StateTag = StateTag.LOADING,
    val companyBlock: BlockState<HorizontalProductBlock>? = null,
) {
    enum class StateTag { LOADING, CONTENT, ERROR, NETWORK_ERROR }
}
