package ua.midanor.b2c.feature.product.review.media.listing.mvi

import unnamed.ProductImageItem
import unnamed.ProductReviewMediaListingPaginationState

/**
 * State of the review media listing: the product whose review media are listed, the items loaded
 * so far, the pagination and which screen shows ([tag]).
 */
data class ProductReviewMediaListingState(
    val productId: Long = 0L,
    val listing: List<ProductImageItem> = emptyList(),
    val paginationState: ProductReviewMediaListingPaginationState = ProductReviewMediaListingPaginationState(false, 0, true),
    val tag: StateTag = StateTag.LOADING,
) {
    val items: List<ProductImageItem> get() = listing

    val pagination: ProductReviewMediaListingPaginationState get() = paginationState

    enum class StateTag { LOADING, CONTENT, ERROR, NETWORK_ERROR }

    companion object {
        /** Copy in which each set bit of [mask] keeps the current value of that field (bit 0 productId … bit 3 tag). */
        @JvmStatic
        fun copyWithDefaults(
            state: ProductReviewMediaListingState,
            productId: Long,
            listing: List<ProductImageItem>?,
            paginationState: ProductReviewMediaListingPaginationState?,
            tag: StateTag?,
            mask: Int,
            marker: Any?,
        ): ProductReviewMediaListingState = state.copy(
            productId = if (mask and 1 != 0) state.productId else productId,
            listing = if (mask and 2 != 0) state.listing else listing!!,
            paginationState = if (mask and 4 != 0) state.paginationState else paginationState!!,
            tag = if (mask and 8 != 0) state.tag else tag!!,
        )
    }
}
