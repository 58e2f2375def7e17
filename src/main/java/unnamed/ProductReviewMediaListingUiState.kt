package unnamed

/** What the review media listing shows (ProductReviewMediaListingViewModel.uiState): loading, the items, or an error. */
sealed class ProductReviewMediaListingUiState {
    data object Loading : ProductReviewMediaListingUiState()

    /** The items loaded so far; [hasNext] while more pages may follow. */
    data class Content(val items: List<ProductReviewMediaItem>, val hasNext: Boolean) : ProductReviewMediaListingUiState()

    data object Error : ProductReviewMediaListingUiState()

    data object NetworkError : ProductReviewMediaListingUiState()
}

/** One photo or video of the listing, by its id, with the picture to show for it. */
sealed class ProductReviewMediaItem {
    abstract val id: String
    abstract val url: String

    data class Image(override val id: String, override val url: String) : ProductReviewMediaItem()

    data class Video(override val id: String, override val url: String) : ProductReviewMediaItem()
}
