/*
 * Turns store states into UI states for the media listing screen, forwards intents to the store,
 * and resets the store when the view model is cleared. MappedStateFlow maps each store state by
 * its tag, and stateIn shares the result in the view model scope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ProductReviewMediaListingIntent
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ProductReviewMediaListingState

internal class ProductReviewMediaListingViewModel(
    private val store: StoreDelegate
) : ViewModel() {

    /**
     * WhileSubscribed(5000) keeps the upstream alive for 5 seconds after the last subscriber
     * leaves, for example across a rotation, and Loading is shown until the first mapped state
     * arrives.
     */
    val uiState = MappedStateFlow(store.states(), this).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ProductReviewMediaListingUiState.Loading
    )

    /**
     * Exposes the store's own state unmapped, alongside uiState.
     */
    val storeState = store.storeState()

    override fun onCleared() {
        store.reset()
    }

    fun accept(intent: ProductReviewMediaListingIntent) {
        store.dispatchIntent(intent)
    }

    /**
     * Only the CONTENT tag reaches here: items become list entries and hasNext is taken from the
     * pagination.
     */
    private fun toUiState(state: ProductReviewMediaListingState) = with(state) {
        ProductReviewMediaListingUiState.Content(
            items = items.map { it.toItem() },
            hasNext = pagination.hasNextPage
        )
    }

    /**
     * Videos use previewUrl, so the listing shows a preview image and not the video URL.
     */
    private fun ProductImageItem.toItem() = when (this) {
        is ProductImageItem.Image -> ProductReviewMediaItem.Image(id = id, url = url)
        is ProductImageItem.Video -> ProductReviewMediaItem.Video(id = id, url = previewUrl)
    }

    /**
     * Each collect starts a new collection of the source flow and emits one mapped UI state per
     * store state. The CONTENT case calls back into the view model's toUiState.
     */
    private class MappedStateFlow(
        private val source: Flow<ProductReviewMediaListingState>,
        private val viewModel: ProductReviewMediaListingViewModel
    ) : Flow<ProductReviewMediaListingUiState> {
        override suspend fun collect(collector: FlowCollector<ProductReviewMediaListingUiState>) {
            source.collect {
                collector.emit(
                    when (it.tag) {
                        ProductReviewMediaListingState.StateTag.LOADING -> ProductReviewMediaListingUiState.Loading

                        ProductReviewMediaListingState.StateTag.CONTENT -> viewModel.toUiState(it)

                        ProductReviewMediaListingState.StateTag.ERROR -> ProductReviewMediaListingUiState.Error

                        ProductReviewMediaListingState.StateTag.NETWORK_ERROR -> ProductReviewMediaListingUiState.NetworkError
                    }
                )
            }
        }
    }

}
