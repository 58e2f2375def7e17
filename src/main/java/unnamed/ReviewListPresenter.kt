/*
 * Runs a paginated, filterable list of product reviews by turning UI intents into reducer actions
 * and one-off effects. The repository is reached through two paths: loadReviews fetches the page
 * after the last one loaded, and reset starts again from page 1. Both store their coroutine in
 * loadReviewsJob, so starting either one cancels a request still in flight. Fetched lists go to a
 * subscriber that is registered with the context manager at construction and removed in onCleared,
 * while lists that arrive as PresenterAction.ListUpdated are passed on to the reducer. Like,
 * dislike and delete go through the context manager, and only their messages come back as effects.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ua.midanor.b2c.component.company.review.localisation.ComponentCompanyReviewStringResource
import ua.midanor.b2c.component.product.review.domain.model.ProductReview
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.core.review.localisation.CoreReviewStringResource
import ua.midanor.b2c.core.review.tool.PaginationState
import ua.midanor.b2c.feature.profile.company.review.localisation.FeatureProfileCompanyReviewStringResource
import ua.midanor.b2c.feature.profile.product.review.domain.model.ProductReviewFilters
import ua.midanor.b2c.feature.profile.product.review.mvi.intent.FilterClickSource
import ua.midanor.b2c.feature.profile.product.review.mvi.state.ProductReviewState
import unnamed.ProductReviewIntent as Action
import unnamed.ProductReviewListEffect as Effect
import unnamed.ProductReviewListIntent as Intent
import unnamed.ProductReviewListPresenterAction as PresenterAction
import unnamed.ReviewListState as ProductReviewListState

internal class ProductReviewListPresenter(
    val productReviewRepository: ProductReviewRepository,
    private val localisation: Localisation,
    private val productReviewContextManager: ProductReviewContextManager
) : BasePresenter<ProductReviewState, Intent, Effect, Action, PresenterAction>(ProductReviewState(), ProductReviewListReducer) {

    /**
     * Holds the one page request that may be running; loadReviews and reset cancel it before they
     * start a new one, so an older response cannot land after a newer request has begun.
     */
    private var loadReviewsJob: Job? = null

    /**
     * The subscriber joins the manager's list when the presenter is built and must leave it in
     * onCleared, or the manager keeps a reference to a presenter that has been cleared.
     */
    private val productReviewContextSubscriber = ProductReviewContextSubscriber(
        ProductReviewItem::class
    ).also { productReviewContextManager.subscribers.add(it) }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.LoadNextPage -> loadReviews()
            Intent.Retry -> loadReviews()

            is Intent.ReviewClicked -> postEffect(Effect.OpenReview(intent.id))
            is Intent.DeleteReview -> {
                // Delete reports only a message or an error effect here; no action removes the
                // review from state in this method.
                presenterScope.launch {
                    productReviewContextManager.deleteReview(intent.id).fold(
                        onSuccess = {
                            postEffect(
                                Effect.ShowMessage(
                                    localisation.get(
                                        CoreReviewStringResource.REVIEW_REMOVED
                                    )
                                )
                            )
                        },
                        onFailure = {
                            postEffect(
                                Effect.ShowError(
                                    localisation.get(
                                        ComponentCompanyReviewStringResource.CANT_DELETE_REVIEW
                                    )
                                )
                            )
                        }
                    )
                }
            }

            is Intent.OpenMediaFullscreen -> postEffect(
                Effect.ShowMedia(intent.media, withGallery = true)
            )
            is Intent.OpenMedia -> postEffect(
                Effect.ShowMedia(intent.media, withGallery = false)
            )

            is Intent.PositionChanged -> postEffect(
                Effect.ScrollTo(intent.position.toInt())
            )

            is Intent.ShareClicked -> postEffect(Effect.ShareLink(intent.link))
            is Intent.LikeReview -> {
                presenterScope.launch {
                    // If the id is not in the loaded list, the coroutine ends without any effect.
                    // Otherwise the review's current like count is passed along with the id.
                    val review = state.findReview(intent.id) ?: return@launch

                    // Success posts nothing. On failure, a NetworkException shows its reason and
                    // any other error shows its message; if that text is null, no effect is
                    // posted.
                    productReviewContextManager.likeReview(intent.id, review.likes)
                        .fold(
                            onSuccess = {
                            },
                            onFailure = { throwable ->
                                when (throwable) {
                                    is NetworkException ->
                                        throwable.reason?.let { postEffect(Effect.ShowErrorMessage(it)) }

                                    else ->
                                        throwable.message?.let { postEffect(Effect.ShowErrorMessage(it)) }
                                }
                            }
                        )
                }
            }

            is Intent.DislikeReview -> {
                presenterScope.launch {
                    // Works like the like branch and also passes review.likes, not a separate
                    // dislike count.
                    val review = state.findReview(intent.id) ?: return@launch

                    productReviewContextManager.dislikeReview(intent.id, review.likes)
                        .fold(
                            onSuccess = {
                            },
                            onFailure = { throwable ->
                                when (throwable) {
                                    is NetworkException ->
                                        throwable.reason?.let { postEffect(Effect.ShowErrorMessage(it)) }

                                    else ->
                                        throwable.message?.let { postEffect(Effect.ShowErrorMessage(it)) }
                                }
                            }
                        )
                }
            }

            is Intent.FilterClicked -> handleFilters(intent)
            is Intent.Reset -> {
                presenterScope.launch {
                    // The LOADING tag is set before reset runs, so the whole screen shows loading,
                    // not just the pagination footer.
                    processAction(
                        Action.UpdateStateTagRequested(ProductReviewState.StateTag.LOADING)
                    )
                    reset()
                }
            }
            is Intent.Dismissed -> postEffect(Effect.Dismiss)
            is Intent.Resumed -> reloadIfNecessary()
        }
    }

    override fun handleAction(action: PresenterAction) {
        when (action) {
            // Unlike the Reset intent, this path leaves the state tag unchanged before reloading.
            PresenterAction.Reset -> presenterScope.launch { reset() }
            is PresenterAction.ListUpdated ->
                processAction(Action.ProductReviewListUpdated(action.reviews))
        }
    }

    override fun onCleared() {
        // Removed before super.onCleared so the manager stops reaching this presenter once it is
        // cleared.
        productReviewContextManager.subscribers.remove(productReviewContextSubscriber)
        super.onCleared()
    }

    private fun reloadIfNecessary() {
        // Only IDLE triggers a reload on resume. LOADING, ERROR and END_OF_PAGINATION leave the
        // list as it is, so a list that has failed or is finished is not fetched again silently.
        if (state.listState.paginationState == PaginationState.IDLE) {
            loadReviews()
        }
    }

    /**
     * Linear search over the loaded reviews; it returns the first match for the id, or null.
     */
    private fun ProductReviewState.findReview(id: Long): ProductReviewItem? {
        return reviews.firstOrNull { review -> review.id == id }
    }

    private fun loadReviews() {
        loadReviewsJob?.cancel()

        // The footer moves to LOADING synchronously, before the coroutine is scheduled.
        processAction(Action.UpdatePaginationState(PaginationState.LOADING))
        loadReviewsJob = presenterScope.launch {
            // The page after the last one loaded is read from state when the coroutine runs, not when the intent arrives.
            val page = state.listState.page + 1
            // Requests pages of 20 with the current filters. For example, with page 3 stored, page
            // 4 is requested, and on a non-empty result the stored page becomes 4.
            productReviewRepository.getReviews(page, 20, state.filters).fold(
                onSuccess = {
                    if (it.isEmpty()) {
                        // An empty page marks the end of the list and leaves the stored page
                        // number unchanged, so a later retry asks for the same page again.
                        processAction(Action.UpdatePaginationState(PaginationState.END_OF_PAGINATION))
                        return@launch
                    }

                    val reviews = state.reviews + it

                    productReviewContextSubscriber.updateReviews(reviews)
                    processAction(
                        Action.UpdatePagination(
                            ProductReviewListState(page, PaginationState.IDLE)
                        )
                    )
                },
                onFailure = {
                    if (state.stateTag !in listOf(
                            ProductReviewState.StateTag.SHOW_NETWORK_ERROR,
                            ProductReviewState.StateTag.SHOW_INTERNAL_ERROR
                        )
                    ) {
                        processAction(Action.UpdatePaginationState(PaginationState.ERROR))
                        postEffect(
                            Effect.ShowLoadError(
                                localisation.get(FeatureProfileCompanyReviewStringResource.FEATURE_PROFILE_COMPANY_REVIEW_CANT_LOAD_REVIEW_LIST),
                                localisation.get(FeatureProfileCompanyReviewStringResource.FEATURE_PROFILE_COMPANY_REVIEW_RETRY)
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Clears pagination to its default with LOADING and empties the subscriber's list, then
     * fetches page 1 in a fresh job.
     */
    private suspend fun reset() {
        loadReviewsJob?.cancel()
        processAction(
            Action.UpdatePagination(
                ProductReviewListState.default().copy(paginationState = PaginationState.LOADING)
            )
        )

        productReviewContextSubscriber.updateReviews(emptyList())
        loadReviewsJob = presenterScope.launch {
            productReviewRepository.getReviews(1, 20, state.filters).fold(
                onSuccess = {
                    productReviewContextSubscriber.updateReviews(it)
                    processAction(
                        Action.UpdatePagination(
                            ProductReviewListState(1, PaginationState.IDLE)
                        )
                    )
                    if (it.isEmpty() && (state.filters == ProductReviewFilters.default())) {
                        processAction(Action.UpdateStateTagRequested(ProductReviewState.StateTag.SHOW_EMPTY_SCREEN))
                        processAction(Action.UpdatePaginationState(PaginationState.END_OF_PAGINATION))
                    } else {
                        processAction(Action.UpdateStateTagRequested(ProductReviewState.StateTag.SHOW_CONTENT))
                    }
                },
                onFailure = exception@{
                    // Pagination goes back to IDLE, so a later resume calls loadReviews again. The
                    // tag set next separates a missing connection from every other failure.
                    processAction(Action.UpdatePaginationState(PaginationState.IDLE))
                    processAction(
                        Action.UpdateStateTagRequested(
                            when (it) {
                                is NoNetworkException -> ProductReviewState.StateTag.SHOW_NETWORK_ERROR
                                else -> ProductReviewState.StateTag.SHOW_INTERNAL_ERROR
                            }
                        )
                    )
                }
            )
        }
    }

    /**
     * Positive and negative clicks pass the matching rating to select on the current ratings.
     * Media and comment clicks flip their boolean.
     */
    private fun handleFilters(intent: Intent.FilterClicked) {
        val filters = when (intent.source) {
            FilterClickSource.POSITIVE -> {
                state.filters.copy(
                    ratings = state.filters.ratings.select(ProductReviewFilters.Rating.POSITIVE)
                )
            }
            FilterClickSource.NEGATIVE -> {
                state.filters.copy(
                    ratings = state.filters.ratings.select(ProductReviewFilters.Rating.NEGATIVE)
                )
            }
            FilterClickSource.WITH_MEDIA -> state.filters.copy(withMedia = !state.filters.withMedia)
            FilterClickSource.WITH_COMMENT -> state.filters.copy(withComment = !state.filters.withComment)
        }

        // The new filters are dispatched before reset is launched, because reset reads
        // state.filters for its page-1 request.
        processAction(Action.UpdateFilterRequested(filters))
        presenterScope.launch { reset() }
    }

    companion object
}
