/*
 * Drives a paginated screen of review media for one product, turning screen actions and user
 * intents into state messages, one-shot effects and repository calls. Init records the product id,
 * loads page 1 and tracks a screen-opened event, while LoadNextPage and Retry reuse the same
 * loadPage path. loadPage runs the repository call in the view model's scope and maps its result
 * to content, last-page, error-tag or snackbar outcomes. Pages count from 1, and the first page is
 * handled apart from later ones throughout.
 */
package ua.midanor.b2c.feature.product.review.media.listing.mvi

import kotlinx.coroutines.launch
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.core.resources.localisation.CoreResourcesStringResource
import ua.midanor.b2c.feature.product.review.media.listing.localisation.FeatureProductReviewMediaListingStringResource
import unnamed.Analytics2
import unnamed.BaseMviViewModel
import unnamed.Localisation
import unnamed.Result.Failure
import unnamed.Result.Success
import unnamed.ProductReviewMediaListingRepository
import unnamed.ScreenOpened
import unnamed.indexOfFirstOrNull

internal class ProductReviewMediaListingViewModel(
    private val repository: ProductReviewMediaListingRepository,
    private val localisation: Localisation,
    private val analytics: Analytics2
) : BaseMviViewModel<
        ProductReviewMediaListingState,
        ListingIntent,
        UiIntent,
        ListingEffect,
        ListingMessage
        >() {

    override fun onAction(action: ListingIntent) {
        when (action) {
            is ListingIntent.Init -> {
                // loadPage reads currentState.productId, so the id message is emitted before the
                // first load.
                emitState(ListingMessage.InitRequested(action.productId))
                loadPage(1)
                analytics.track(event = ScreenOpened)
            }
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.ItemClicked -> {
                // An id not found among the current items yields no effect; otherwise the gallery
                // opens at that item's position within the whole item list.
                val index = currentState.items.indexOfFirstOrNull { it.id == intent.id }
                if (index != null) {
                    emitEffect(ListingEffect.OpenGallery(index, currentState.items))
                }
            }
            UiIntent.BackPressed -> {
                emitEffect(ListingEffect.NavigateBack.INSTANCE)
            }
            UiIntent.LoadNextPage -> {
                val pagination = currentState.pagination
                // Skip while a page is already loading or when there are no more pages
                if (pagination.isLoadingState || !pagination.hasNextPage) {
                    return
                }
                // Asks for the page after the last loaded one; for example, currentPage 2 requests
                // page 3.
                loadPage(currentState.pagination.currentPage + 1)
            }
            UiIntent.Retry -> {
                emitState(
                    ListingMessage.UpdateStateTagRequested(
                        ProductReviewMediaListingState.StateTag.LOADING
                    )
                )
                // The tag is set to LOADING first so the screen leaves its error state while page
                // 1 is fetched again.
                loadPage(page = 1)
            }
        }
    }

    private fun loadPage(page: Int) {
        // Only later pages raise the pagination loading message; page 1 relies on the state tag
        // instead.
        if (page != 1) emitState(ListingMessage.ListingPageLoadingStarted.INSTANCE)
        scope.launch {
            // Inside this scope, value and error refer to the repository result's own fields once
            // it is checked as Success or Failure.
            with(repository.getListingPage(currentState.productId, page, PAGE_SIZE)) {
                if (this is Success) {
                    val pageData = value
                    // Content is shown on any success, even when the page holds no items.
                    emitState(
                        ListingMessage.UpdateStateTagRequested(
                            ProductReviewMediaListingState.StateTag.CONTENT
                        )
                    )
                    // An empty page adds nothing; page 1 is sent as the first-page message, and
                    // later pages are sent with their page number.
                    if (pageData.items.isNotEmpty()) {
                        if (page == 1) {
                            emitState(ListingMessage.ListingFirstPageLoaded(pageData.items))
                        } else {
                            emitState(
                                ListingMessage.ListingPageLoaded(
                                    page,
                                    pageData.items
                                )
                            )
                        }
                    }
                    // A page without a next page also emits the last-page message, after any items
                    // it carried.
                    if (!pageData.hasNext) {
                        emitState(ListingMessage.LastListingPageLoaded.INSTANCE)
                    }
                }
                if (this is Failure) {
                    val currentError: Throwable = error
                    // A failed first page has no items to fall back on, so it sets NETWORK_ERROR
                    // for NoNetworkException and ERROR for any other error.
                    if (page == 1) {
                        if (currentError is NoNetworkException) {
                            emitState(
                                ListingMessage.UpdateStateTagRequested(
                                    ProductReviewMediaListingState.StateTag.NETWORK_ERROR
                                )
                            )
                        } else {
                            emitState(
                                ListingMessage.UpdateStateTagRequested(
                                    ProductReviewMediaListingState.StateTag.ERROR
                                )
                            )
                        }
                    } else {
                        // Clears the pagination loading flag and keeps the current page, so the
                        // next page can be asked for again.
                        emitState(ListingMessage.ListingPageLoaded(page - 1, emptyList<Any>()))
                        // The snackbar text and its retry button label are read from localisation
                        // when the failure is handled.
                        emitEffect(
                            ListingEffect.ShowPaginationFailedSnackBar(
                                localisation.getString(FeatureProductReviewMediaListingStringResource.PAGINATION_ERROR),
                                localisation.getString(CoreResourcesStringResource.PAGINATION_ERROR_RELOAD_BUTTON_REPEAT)
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Sent as the page size with every page request.
         */
        private const val PAGE_SIZE = 50
    }
}
