package unnamed

import ua.midanor.b2c.core.horizontal.product.block.mvi.ProductEvent

/** What the user does on the review detail screen. */
sealed interface ProductReviewDetailIntent {
    object OpenProductFeedback : ProductReviewDetailIntent
    object OpenBuyBox : ProductReviewDetailIntent
    object ActionButtonClick : ProductReviewDetailIntent
    object PriceClick : ProductReviewDetailIntent
    object Collapse : ProductReviewDetailIntent
    object Expand : ProductReviewDetailIntent
    object OpenCompany : ProductReviewDetailIntent
    object OpenCompanyInfo : ProductReviewDetailIntent
    object Refresh : ProductReviewDetailIntent
    object Like : ProductReviewDetailIntent
    object Dislike : ProductReviewDetailIntent
    object FavoriteToggle : ProductReviewDetailIntent
    data class RateReview(val value: Int) : ProductReviewDetailIntent
    object OpenComments : ProductReviewDetailIntent
    object OpenDetails : ProductReviewDetailIntent
    object OpenMedia : ProductReviewDetailIntent
    object Subscribe : ProductReviewDetailIntent

    /** A tap in the row of the seller's products. */
    data class BlockIntent(val blockType: HorizontalProductBlock.BlockType, val intent: ProductEvent) : ProductReviewDetailIntent
}

/** What the program tells the review detail screen: the review it opens with, and the product row's events. */
sealed interface ProductReviewContextAction {
    data class ContextChanged(val value: ProductReviewModel) : ProductReviewContextAction
    data class ListAction(val value: ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent) : ProductReviewContextAction
}
