/*
 * Each change is a small value that turns one ProductReviewDetailState into the next.
 * ProductReviewDetailReducer passes the current state to the change's own reduce, which returns a
 * copy of the state with one part replaced. Five of the seven changes replace a single top-level
 * field. The basket and favorite changes go through withProduct, which rewrites the product inside
 * a product detail and leaves a company detail untouched.
 */
package unnamed

import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus
import ua.midanor.b2c.feature.product.review.detail.mvi.state.ProductReviewDetailState

/** A change of the review detail screen's state; reduce gives the state after it. */
sealed interface ProductReviewDetailChange {
    fun reduce(state: ProductReviewDetailState): ProductReviewDetailState

    /**
     * ContextLoaded and ReviewUpdated both write the same review field, so whichever is reduced
     * last wins.
     */
    data class ContextLoaded(val productReviewContext: ProductReviewModel) : ProductReviewDetailChange {
        override fun reduce(state: ProductReviewDetailState) = state.copy(review = productReviewContext)
    }

    data class DetailLoaded(val detail: ProductReviewDetail) : ProductReviewDetailChange {
        override fun reduce(state: ProductReviewDetailState) = state.copy(detail = detail)
    }

    data class ReviewUpdated(val review: ProductReviewModel) : ProductReviewDetailChange {
        override fun reduce(state: ProductReviewDetailState) = state.copy(review = review)
    }

    data class StateTagChanged(val stateTag: ProductReviewDetailState.StateTag) : ProductReviewDetailChange {
        override fun reduce(state: ProductReviewDetailState) = state.copy(stateTag = stateTag)
    }

    /**
     * A null block is stored as it is, which clears any company block loaded earlier.
     */
    data class CompanyBlockLoaded(val companyBlock: BlockState<HorizontalProductBlock>?) : ProductReviewDetailChange {
        override fun reduce(state: ProductReviewDetailState) = state.copy(companyBlock = companyBlock)
    }

    /** The product's cart status; a detail without the whole product stays as it is. */
    data class BasketStatusChanged(val basketStatus: CoreProductBasketStatus) : ProductReviewDetailChange {
        /**
         * Inside the lambda the receiver is the product, so a bare basketStatus would resolve to
         * the product's own field first; this@BasketStatusChanged picks the change's value
         * instead.
         */
        override fun reduce(state: ProductReviewDetailState) = state.withProduct { copy(basketStatus = this@BasketStatusChanged.basketStatus) }
    }

    data class FavoriteStatusChanged(val favoriteStatus: CoreProductFavoriteStatus) : ProductReviewDetailChange {
        override fun reduce(state: ProductReviewDetailState) = state.withProduct { copy(favoriteStatus = this@FavoriteStatusChanged.favoriteStatus) }
    }
}

/**
 * Applies change only when the detail is a Product. For a Company detail it returns this same
 * state instance, so nothing changes and no copy is made.
 */
private fun ProductReviewDetailState.withProduct(
    change: ua.midanor.b2c.core.product.domain.model.CoreProduct.() -> ua.midanor.b2c.core.product.domain.model.CoreProduct,
): ProductReviewDetailState =
    when (val detail = detail) {
        is ProductReviewDetail.Product -> copy(detail = detail.copy(product = detail.product.change()))
        is ProductReviewDetail.Company -> this
    }

/** The review detail store's reducer: each change reduces itself. */
object ProductReviewDetailReducer : Reducer<ProductReviewDetailState, ProductReviewDetailChange> {
    /**
     * Delegating to msg.reduce keeps the reducer free of a when over change types, so a new change
     * needs only its own reduce.
     */
    override fun reduce(state: ProductReviewDetailState, msg: ProductReviewDetailChange) = msg.reduce(state)
}
