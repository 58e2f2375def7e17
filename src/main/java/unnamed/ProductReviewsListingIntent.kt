package unnamed

import ua.midanor.b2c.feature.product.review.listing.domain.model.RatingType

/** What the product reviews listing's user does. */
sealed interface ProductReviewsListingIntent {
    /** Load the product and the first page again (the error screen's button). */
    object Refresh : ProductReviewsListingIntent

    /** The end of the list was reached, or its failed page is tried again. */
    object LoadNextPage : ProductReviewsListingIntent

    object AllFilterClick : ProductReviewsListingIntent

    data class RatingFilterClick(val ratingType: RatingType) : ProductReviewsListingIntent

    object CompanyFilterClick : ProductReviewsListingIntent
}
