package ua.midanor.b2c.feature.product.review.media.listing.mvi

/** What the media listing's screen asks of its view model: open a tapped item, go back, load the next page, load again from the first page. */
sealed class UiIntent : ProductReviewMediaListingIntent {
    data class ItemClicked(val id: String) : UiIntent()

    data object BackPressed : UiIntent()

    data object LoadNextPage : UiIntent()

    data object Retry : UiIntent()
}
