/*
 * Runs the profile tab that lists the user's company reviews, in MVI style. Intents become
 * navigation actions, like/dislike calls or fetches, and every result reaches the screen through
 * applyChange. Review lists do not go straight into state: fetched pages are passed to
 * contextTracker.setItems, and the collector started by collectPagination copies each emission of
 * contextTracker.reviews into ItemsChanged. loadJob is the one fetch slot shared by refresh and
 * loadFirstPage, and each cancels it before starting its own. contextTracker is registered with
 * the shared companyReviewContextManager when the view model is built and removed again in
 * onCleared.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.core.review.tool.PaginationState
import ua.midanor.b2c.feature.profile.company.review.domain.model.ProfileCompanyReviewFilters
import ua.midanor.b2c.feature.profile.company.review.mvi.intent.CompanyReviewFilterClickSource
import ua.midanor.b2c.feature.profile.company.review.mvi.state.ProfileCompanyReviewState

class ProfileCompanyReviewViewModel(
    private val profileCompanyReviewRepository: ProfileCompanyReviewRepository,
    private val deleteCompanyReviewRepository: DeleteCompanyReviewRepository,
    private val askReviewBlockDelegate: AskReviewBlockDelegate,
    private val onDispose: () -> Unit,
    private val companyReviewContextManager: CompanyReviewContextManager
) : BaseMviViewModel<
        ProfileCompanyReviewState,
        ProfileCompanyReviewEvent,
        ProfileCompanyReviewIntent,
        ProfileCompanyReviewAction,
        ProfileCompanyReviewChange
        >() {

    override val initialState = ProfileCompanyReviewState()

    /** The state as the tab draws it: one layout per state tag. */
    val screenState: StateFlow<ReviewScreenState> by lazy {
        // Shared eagerly in scope and seeded with the current viewState mapped through
        // toScreenState, so the first read already has a value before any collector subscribes.
        viewState.map { it.toScreenState() }.stateIn(scope, SharingStarted.Eagerly, viewState.value.toScreenState())
    }

    override fun reduce(state: ProfileCompanyReviewState, update: ProfileCompanyReviewChange) = update.reduce(state)

    // Created and added to companyReviewContextManager.subscriptions in init; onCleared later
    // finds this exact instance by identity and removes it.
    private val contextTracker: DomainModelSubscription<ProfileCompanyReviewItem>

    // Holds the fetch that is currently running; refresh and loadFirstPage both cancel it before
    // launching a new one.
    private var loadJob: Job? = null

    init {
        contextTracker =
            DomainModelSubscription(ProfileCompanyReviewItem::class).also {
                companyReviewContextManager.subscriptions.add(it)
            }
    }

    override fun onAction(action: ProfileCompanyReviewEvent) {
        when (action) {
            ProfileCompanyReviewEvent.Init -> {
                scope.launch {
                    // collectPagination launches its own coroutine and returns at once, so the
                    // collector is already running when refresh hands the first page to
                    // contextTracker.
                    collectPagination()
                    refresh()
                }
            }
        }
    }

    override fun onCleared() {
        // Drop this screen's subscription from the shared context manager
        companyReviewContextManager.subscriptions.indexOfLast {
            it === contextTracker
        }.takeIf { it > -1 }?.apply {
            companyReviewContextManager.subscriptions.removeAt(this)
        }
        // onDispose runs after the subscription is removed and before the base class clears.
        onDispose.invoke()
        super.onCleared()
    }

    override fun onIntent(intent: ProfileCompanyReviewIntent) {
        when (intent) {
            is ProfileCompanyReviewIntent.ClickComments -> {
                emitEvent(ProfileCompanyReviewAction.OpenCommentList(intent.reviewId, false))
            }

            is ProfileCompanyReviewIntent.ClickAddComment -> {
                emitEvent(ProfileCompanyReviewAction.OpenCommentList(intent.reviewId, true))
            }

            is ProfileCompanyReviewIntent.LikeReview -> {
                scope.launch {
                    // If the review is no longer in the list, the coroutine ends without calling
                    // the manager; the index and likes model are captured before the network call
                    // so they can be restored.
                    val review = findReviewForState(state, intent.reviewId) ?: return@launch
                    val index = state.items.indexOf(review)
                    val likesModel = review.likes
                    // On Failure, an error message is shown when one exists (reason for
                    // NetworkException, message otherwise; null shows nothing), then LikesChanged
                    // puts back the likes model captured before the call; Success changes nothing
                    // here.
                    val result = companyReviewContextManager.likeReview(intent.reviewId, likesModel)

                    when (result) {
                        is Result2.Failure -> {
                            when (val ex = result.exception) {
                                is NetworkException -> {
                                    ex.reason?.let {
                                        emitEvent(ProfileCompanyReviewAction.ShowErrorMessage(it))
                                    }
                                }

                                else -> {
                                    ex.message?.let {
                                        emitEvent(ProfileCompanyReviewAction.ShowErrorMessage(it))
                                    }
                                }
                            }
                            applyChange(
                                ProfileCompanyReviewChange.LikesChanged(
                                    prevLikesModel = likesModel,
                                    reviewId = intent.reviewId,
                                    index = index
                                )
                            )
                        }

                        else -> {
                        }
                    }
                }
            }

            is ProfileCompanyReviewIntent.DislikeReview -> {
                scope.launch {
                    val review = findReviewForState(state, intent.reviewId) ?: return@launch
                    val index = state.items.indexOf(review)
                    val likesModel = review.likes
                    // Mirrors LikeReview, but calls dislikeReview; a failure restores the same
                    // pre-call likes model at the same index.
                    val result = companyReviewContextManager.dislikeReview(intent.reviewId, likesModel)

                    when (result) {
                        is Result2.Failure -> {
                            when (val ex = result.exception) {
                                is NetworkException -> {
                                    ex.reason?.let {
                                        emitEvent(ProfileCompanyReviewAction.ShowErrorMessage(it))
                                    }
                                }

                                else -> {
                                    ex.message?.let {
                                        emitEvent(ProfileCompanyReviewAction.ShowErrorMessage(it))
                                    }
                                }
                            }
                            applyChange(
                                ProfileCompanyReviewChange.LikesChanged(
                                    prevLikesModel = likesModel,
                                    reviewId = intent.reviewId,
                                    index = index
                                )
                            )
                        }

                        else -> {
                        }
                    }
                }
            }

            ProfileCompanyReviewIntent.Reload -> {
                // Reload and LoadNextPage both go through reloadIfIdle, so they fetch only while
                // pagination is IDLE and are ignored during LOADING, ERROR or END_OF_PAGINATION.
                reloadIfIdle()
            }

            ProfileCompanyReviewIntent.Refresh -> {
                // Unlike Reload, Refresh is not gated by pagination state and cancels any load
                // already in progress.
                scope.launch { refresh() }
            }

            ProfileCompanyReviewIntent.EmptyScreenButtonClick -> {
                emitEvent(ProfileCompanyReviewAction.OpenMainPage())
            }

            ProfileCompanyReviewIntent.AskReview -> {
                scope.launch {
                    // block suspends, so the list is refreshed only after the ask-review flow
                    // returns.
                    askReviewBlockDelegate.block(AskReviewSource.Reviews)
                    refresh()
                }
            }

            is ProfileCompanyReviewIntent.ShowReviewActions -> {
                emitEvent(ProfileCompanyReviewAction.OpenReviewActionDialog(intent.reviewId))
            }

            is ProfileCompanyReviewIntent.EditReview -> {
                // If the review is no longer in the list, onIntent returns without opening
                // the editor.
                val review = findReviewForState(state, intent.reviewId) ?: return
                emitEvent(
                    ProfileCompanyReviewAction.OpenEditCompanyReview(
                        review.company.id,
                        review.id
                    )
                )
            }

            is ProfileCompanyReviewIntent.OpenReviewClick -> {
                emitEvent(ProfileCompanyReviewAction.OpenReview(intent.reviewId))
            }

            ProfileCompanyReviewIntent.MainPageClick -> {
                emitEvent(ProfileCompanyReviewAction.OpenMainPage())
            }

            is ProfileCompanyReviewIntent.LoadNextPage -> {
                reloadIfIdle()
            }

            ProfileCompanyReviewIntent.Retry -> {
                // ClearList is applied synchronously, before the refresh coroutine starts.
                applyChange(ProfileCompanyReviewChange.ClearList)
                scope.launch { refresh() }
            }

            ProfileCompanyReviewIntent.FilterClick -> {
                // The current filters go to the dialog so it opens with the active selections.
                emitEvent(ProfileCompanyReviewAction.ShowFilterDialog(state.filters))
            }

            is ProfileCompanyReviewIntent.FilterSelected -> {
                applyFilter(intent)
            }

            is ProfileCompanyReviewIntent.DeleteReview -> {
                scope.launch {
                    when (val result = deleteCompanyReviewRepository.delete(intent.reviewId)) {
                        is Result2.Success -> {
                            applyChange(ProfileCompanyReviewChange.ReviewDeleted(intent.reviewId))

                            // state is read after the ReviewDeleted reduction, so deleting the
                            // last remaining review switches the tag to EMPTY_LIST.
                            if(state.items.isEmpty()){
                                applyChange(ProfileCompanyReviewChange.TagChanged(ProfileCompanyReviewState.StateTag.EMPTY_LIST))
                            }

                            emitEvent(ProfileCompanyReviewAction.ShowSuccessfulReviewDeleteMessage())
                        }

                        is Result2.Failure -> {
                            // A failure whose exception has no message shows nothing.
                            result.exception.message?.let {
                                emitEvent(ProfileCompanyReviewAction.ShowErrorMessage(it))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun findReviewForState(
        state: ProfileCompanyReviewState,
        reviewId: Int
    ): ProfileCompanyReviewItem? {
        // Returns the first item with a matching id, or null when none matches.
        return state.items.firstOrNull { it.id == reviewId }
    }

    private suspend fun refresh() {
        // Resets the list state to its defaults with LOADING and empties the tracker before
        // fetching, so the old items disappear while page 1 loads.
        applyChange(
            ProfileCompanyReviewChange.ReviewListStateChanged(
                ReviewListState.default().copy(paginationState = PaginationState.LOADING)
            )
        )
        contextTracker.setItems(emptyList())

        loadJob?.cancel()
        loadJob = scope.launch {
            // Always asks for page 1 with CACHE_SIZE items and the filters in state when the
            // coroutine runs.
            when (val result = profileCompanyReviewRepository.fetchReviews(1, CACHE_SIZE, state.filters)) {
                is Result2.Success -> {
                    contextTracker.setItems(result.value)
                    // An empty result still counts as content when any filter is active. Example:
                    // activeCount 1 and 0 reviews gives tag CONTENT with pagination IDLE;
                    // activeCount 0 and 0 reviews gives EMPTY_LIST with END_OF_PAGINATION.
                    val content = result.value.isNotEmpty() || state.filters.activeCount != 0
                    if (content) {
                        applyChange(ProfileCompanyReviewChange.TagChanged(ProfileCompanyReviewState.StateTag.CONTENT))
                    } else {
                        applyChange(ProfileCompanyReviewChange.TagChanged(ProfileCompanyReviewState.StateTag.EMPTY_LIST))
                        applyChange(ProfileCompanyReviewChange.PaginationChanged(PaginationState.END_OF_PAGINATION))
                    }
                    // Page number becomes 1; pagination is IDLE only when there is content, so an
                    // empty unfiltered list never asks for a next page.
                    applyChange(
                        ProfileCompanyReviewChange.ReviewListStateChanged(
                            ReviewListState(1, if (content) PaginationState.IDLE else PaginationState.END_OF_PAGINATION)
                        )
                    )
                }

                is Result2.Failure -> {
                    // Pagination returns to IDLE so a later Reload can pass reloadIfIdle; the tag
                    // separates NoNetworkException (NETWORK_ERROR) from every other failure
                    // (ERROR).
                    applyChange(ProfileCompanyReviewChange.PaginationChanged(PaginationState.IDLE))
                    when (result.exception) {
                        is NoNetworkException -> {
                            applyChange(ProfileCompanyReviewChange.TagChanged(ProfileCompanyReviewState.StateTag.NETWORK_ERROR))
                        }

                        else -> {
                            applyChange(ProfileCompanyReviewChange.TagChanged(ProfileCompanyReviewState.StateTag.ERROR))
                        }
                    }
                }
            }
        }
    }

    private fun applyFilter(intent: ProfileCompanyReviewIntent.FilterSelected) {
        // Each source flips one criterion: WITH_COMMENT negates withComment, and POSITIVE or
        // NEGATIVE toggles that rating in the ratings set.
        val newFilters = when (intent.source) {
            CompanyReviewFilterClickSource.WITH_COMMENT -> {
                state.filters.copy(withComment = !state.filters.withComment)
            }

            CompanyReviewFilterClickSource.POSITIVE -> {
                state.filters.copy(
                    ratings = state.filters.ratings.toggle(ProfileCompanyReviewFilters.Rating.POSITIVE)
                )
            }

            CompanyReviewFilterClickSource.NEGATIVE -> {
                state.filters.copy(
                    ratings = state.filters.ratings.toggle(ProfileCompanyReviewFilters.Rating.NEGATIVE)
                )
            }
        }
        // FiltersChanged is applied before refresh launches, so the fetch reads the new filters.
        applyChange(ProfileCompanyReviewChange.FiltersChanged(newFilters))
        scope.launch { refresh() }
    }

    private fun collectPagination(): Job {
        return scope.launch {
            // collect does not finish on its own, so this coroutine runs until scope is cancelled;
            // each emission replaces the whole item list in state.
            contextTracker.reviews.collect { applyChange(ProfileCompanyReviewChange.ItemsChanged(it)) }
        }
    }

    private fun reloadIfIdle() {
        // The only gate for Reload and LoadNextPage; a second call while a page is loading does
        // nothing, because pagination is already LOADING.
        if (state.reviewListState.paginationState == PaginationState.IDLE) {
            loadFirstPage()
        }
    }

    // Despite its name, it fetches page reviewListState.page + 1; right after refresh the page is
    // 1, so the first call asks for page 2.
    private fun loadFirstPage() {
        applyChange(ProfileCompanyReviewChange.PaginationChanged(PaginationState.LOADING))

        loadJob?.cancel()

        loadJob = scope.launch {
            when (val result = profileCompanyReviewRepository.fetchReviews(
                state.reviewListState.page + 1,
                CACHE_SIZE,
                state.filters
            )) {
                is Result2.Success -> {
                    val list = result.value
                    // An empty page ends pagination and leaves the page number and items
                    // unchanged.
                    if (list.isEmpty()) {
                        applyChange(ProfileCompanyReviewChange.PaginationChanged(PaginationState.END_OF_PAGINATION))
                        return@launch
                    }
                    // The new page is appended to the current items through the tracker, and the
                    // page number advances by one; for example, page 1 plus a successful fetch
                    // becomes ReviewListState(2, IDLE).
                    contextTracker.setItems(state.items + result.value)
                    applyChange(
                        ProfileCompanyReviewChange.ReviewListStateChanged(
                            ReviewListState(state.reviewListState.page + 1, PaginationState.IDLE)
                        )
                    )
                }

                is Result2.Failure -> {
                    // When the whole screen already shows ERROR or NETWORK_ERROR, no next-page
                    // error is set and no message is shown; otherwise pagination becomes ERROR and
                    // a next-page-failed message is emitted.
                    val isErrorState = listOf(
                        ProfileCompanyReviewState.StateTag.ERROR,
                        ProfileCompanyReviewState.StateTag.NETWORK_ERROR,
                    ).contains(state.tag)
                    if (!isErrorState) {
                        applyChange(ProfileCompanyReviewChange.PaginationChanged(PaginationState.ERROR))
                        emitEvent(ProfileCompanyReviewAction.ShowNextPageFailed())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Page size used by both refresh and loadFirstPage.
         */
        private const val CACHE_SIZE = 20
    }
}
