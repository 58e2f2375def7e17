package ua.midanor.b2c.feature.product.review.listing.mvi.state

import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus
import unnamed.PagingItem
import unnamed.ProductRatingStatistics
import unnamed.ProductReviewDetail
import unnamed.ProductReviewItem
import unnamed.ProductReviewsFilter
import unnamed.ReviewsPage

/**
 * The product reviews listing's state: the product the reviews are of, its rating statistics, the
 * reviews loaded so far (a Loading entry at the end while more pages remain, an Error entry when
 * the next page failed), the filter they were loaded with and the last page loaded.
 */
data class ProductReviewsListingState(
    val productId: Long,
    val currentState: StateTag = StateTag.IDLE,
    val productDetail: ProductReviewDetail = ProductReviewDetail.Company(null, null, null, null),
    val ratingStatistics: ProductRatingStatistics? = null,
    val items: List<PagingItem<ProductReviewItem>> = emptyList(),
    val actionState: CoreProductBasketStatus = CoreProductBasketStatus.NOT_IN_BASKET,
    val filter: ProductReviewsFilter = ProductReviewsFilter(),
    val reviewsPage: ReviewsPage = ReviewsPage(0, emptyList(), false),
) {
    enum class StateTag { IDLE, LOADING, CONTENT, EMPTY_LIST, ERROR, NETWORK_ERROR }
}
