/*
 * Runs a company review listing screen. Once a company is selected it loads the company's
 * statistics, then the first page of reviews. After that it pages further, applies filters, likes,
 * unlikes and deletes reviews, and turns taps into navigation effects. Lasting changes go through
 * dispatch of CompanyReviewListingAction, and one-shot UI events go through emitEffect. Review
 * items live in reviewSubscription, which is added to the shared companyReviewContextManager list
 * on construction and removed in onCleared. Loading reads state.companyId, so a CompanySelected
 * action must come before data fetches mean anything.
 */
package unnamed

import kotlinx.coroutines.launch
import ua.midanor.b2c.component.company.review.domain.model.CompanyReview
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.core.resources.localisation.CoreResourcesStringResource
import ua.midanor.b2c.core.review.tool.PaginationState
import ua.midanor.b2c.core.user.exception.UserNotAuthorizedException
import ua.midanor.b2c.feature.company.review.listing.domain.CompanyReviewListingOrderType
import ua.midanor.b2c.feature.company.review.listing.domain.CompanyReviewListingSortType
import ua.midanor.b2c.feature.company.review.listing.localisation.FeatureCompanyReviewListingStringResource
import ua.midanor.b2c.feature.company.review.listing.mvi.state.CompanyReviewListingState
import ua.midanor.b2c.feature.company.review.listing.mvi.state.CompanyReviewListingState.StateTag
import ua.midanor.b2c.library.analytics.event.FeedbackCommentType
import unnamed.CompanyReviewListingAction.*
import unnamed.CompanyReviewListingEffect.*

internal class CompanyReviewListingViewModel(
    private val companyStatisticsRepository: CompanyStatisticsRepository,
    private val companyReviewRepository: CompanyReviewRepository,
    private val deleteCompanyReviewRepository: DeleteCompanyReviewRepository,
    private val networkReachability: NetworkReachability,
    private val promAnalytics: Analytics2,
    private val companyReviewContextManager: CompanyReviewContextManager,
    private val askReviewBlockDelegate: AskReviewBlockDelegate,
    private val localisation: Localisation,
    private val onDispose: () -> Unit
) : BaseMviViewModel<CompanyReviewListingState, AskReviewBlockAction, CompanyReviewListingIntent, CompanyReviewListingEffect, CompanyReviewListingAction>() {

    // Holds the loaded reviews: setItems replaces the list, and reviews exposes both a current
    // value (used when appending pages) and a stream that onCompanySelected collects into state.
    private val reviewSubscription = DomainModelSubscription(CompanyReview::class)

    // Adds this instance once per view model, and onCleared removes the last entry identical to
    // it, so adds and removes stay paired.
    init {
        companyReviewContextManager.subscriptions.add(reviewSubscription)
    }

    override fun onCleared() {
        // Unregister this view model's review subscription from the shared context manager
        val subscriptions = companyReviewContextManager.subscriptions
        // indexOfLast returns NOT_FOUND_SUBSCRIPTION (-1) when this subscription is not
        // registered; the match is by identity.
        val index = subscriptions.indexOfLast { it === reviewSubscription }

        // Without this guard removeAt would get the index -1, which is not a valid list position.
        if (index > NOT_FOUND_SUBSCRIPTION) subscriptions.removeAt(index)

        // The dispose callback runs before super.onCleared, while this object's own cleanup is
        // already done.
        onDispose.invoke()
        super.onCleared()
    }

    // Most branches launch work on scope or delegate to methods that do, so onIntent itself
    // returns without waiting for any network call.
    override fun onIntent(intent: CompanyReviewListingIntent) {
        when (intent) {
            is CompanyReviewListingIntent.LoadStatistics -> scope.launch { fetchAllData() }
            is CompanyReviewListingIntent.LoadNextPageIfIdle -> checkStateAndLoadNextPage()
            is CompanyReviewListingIntent.Reload -> reload()
            is CompanyReviewListingIntent.ApplyFilter -> applyFilter(intent)
            is CompanyReviewListingIntent.OpenReviewDetails -> openReviewDetails(intent.reviewId)
            is CompanyReviewListingIntent.OpenReviewComments -> openReviewComments(intent.reviewId)
            is CompanyReviewListingIntent.AddLike -> likeReview(intent.reviewId)
            is CompanyReviewListingIntent.RemoveLike -> unLikeReview(intent.reviewId)
            is CompanyReviewListingIntent.OpenFilterOptions -> openFilterOptions(intent.sortType, intent.orderType, intent.companyId)
            is CompanyReviewListingIntent.ShowCompanyReviews -> showCompanyReviews()
            is CompanyReviewListingIntent.DeleteReview -> scope.launch { deleteReview(intent.reviewId) }
            is CompanyReviewListingIntent.LoadReview -> loadReview(intent.reviewId)
            is CompanyReviewListingIntent.ShowRatingFilter -> showRatingFilters(intent.rating)
            is CompanyReviewListingIntent.ShowSortOrder -> sortOrder(intent.value)
            is CompanyReviewListingIntent.ReviewSelected -> onReviewSelected(intent.reviewId)
            // Unlike LoadNextPageIfIdle, this asks for the next page whatever the current
            // pagination state is.
            CompanyReviewListingIntent.LoadNextPage -> scope.launch { loadNextPage() }
            is CompanyReviewListingIntent.ToggleHasAnswer -> toggleHasAnswer(intent.checked)
            is CompanyReviewListingIntent.ToggleLikes -> onLikedReviewsClick(intent.checked)
            is CompanyReviewListingIntent.ToggleUnanswered -> onUnansweredReviewsClick(intent.checked)
        }
    }

    // Actions from the ask-review block either switch the shown company or ask for a refresh of
    // one.
    override fun onAction(action: AskReviewBlockAction) {
        when (action) {
            is AskReviewBlockAction.CompanySelected -> onCompanySelected(action.companyId)
            is AskReviewBlockAction.CompanyRefreshed -> onCompanyRefreshed(action.companyId)
        }
    }

    // Order matters: UpdateCompanyId is dispatched before fetchAllData because both fetches read
    // state.companyId. The collect call then suspends for as long as scope lives, copying each
    // emission of the subscription into state.reviewList through withReviews.
    private fun onCompanySelected(companyId: Int) = scope.launch {
        promAnalytics.track(CompanyReviewViewedEvent(companyId))
        dispatch(UpdateCompanyId(companyId))
        fetchAllData()

        reviewSubscription.reviews.collect { reviews ->
            dispatch(UpdateCompanyReviewListing(state.reviewList.withReviews(reviews)))
        }
    }

    // A refresh for any company other than the one in state is ignored.
    private fun onCompanyRefreshed(companyId: Int) {
        if (companyId == state.companyId) {
            scope.launch {
                fetchAllData()
            }
        }
    }

    // The reachability check short-circuits with ShowNoNetwork before any request is made. On
    // success the review is removed from the list in state locally, with no refetch.
    private fun deleteReview(reviewId: Int) = scope.launch {
        if (!networkReachability.isReachable()) {
            emitEffect(ShowNoNetwork)
            return@launch
        }

        when (deleteCompanyReviewRepository.delete(reviewId)) {
            is Result2.Success -> {
                dispatch(
                    UpdateCompanyReviewListing(
                        state
                            .reviewList
                            .withoutReview(reviewId)
                    )
                )
                emitEffect(ReviewDeleted)
            }

            is Result2.Failure -> {
                emitEffect(ShowDeleteError)
            }
        }
    }

    // The like count passed on comes from the review in current state; if the id is not in the
    // list, nothing happens. The when takes the first matching branch, so a NoNetworkException
    // gets the fixed message even if it would also match NetworkException. A NetworkException with
    // a null reason falls back to the unknown-error text.
    private fun likeReview(reviewId: Int) = scope.launch {
        val review = findReview(reviewId) ?: return@launch

        companyReviewContextManager.addLike(reviewId, review.likes).onFailure {
            when (it) {
                is UserNotAuthorizedException -> emitEffect(ShowAuthRequired)
                is NoNetworkException -> emitEffect(
                    ShowError(
                        localisation.getString(
                            resource = FeatureCompanyReviewListingStringResource.NO_NETWORK
                        )
                    )
                )

                is NetworkException -> emitEffect(
                    ShowError(
                        value = it.reason ?: localisation.getString(
                            resource = FeatureCompanyReviewListingStringResource.UNKNOWN_ERROR
                        )
                    )
                )

                else -> emitEffect(
                    ShowError(
                        localisation.getString(
                            resource = FeatureCompanyReviewListingStringResource.UNKNOWN_ERROR
                        )
                    )
                )
            }
        }
    }

    // Mirrors likeReview, except that the no-network text is taken from
    // CoreResourcesStringResource instead of the feature resources.
    private fun unLikeReview(reviewId: Int) = scope.launch {
        val review = findReview(reviewId) ?: return@launch

        companyReviewContextManager.removeLike(reviewId, review.likes).onFailure {
            when (it) {
                is UserNotAuthorizedException -> emitEffect(ShowAuthRequired)
                is NoNetworkException -> emitEffect(
                    ShowError(
                        localisation.getString(
                            resource = CoreResourcesStringResource.NO_NETWORK
                        )
                    )
                )

                is NetworkException -> emitEffect(
                    ShowError(
                        value = it.reason ?: localisation.getString(
                            resource = FeatureCompanyReviewListingStringResource.UNKNOWN_ERROR
                        )
                    )
                )

                else -> emitEffect(
                    ShowError(
                        localisation.getString(
                            resource = FeatureCompanyReviewListingStringResource.UNKNOWN_ERROR
                        )
                    )
                )
            }
        }
    }

    // A failed load is dropped silently; only success dispatches ReviewLoaded.
    private fun loadReview(reviewId: Int) = scope.launch {
        when (val result = companyReviewRepository.getReview(reviewId)) {
            is Result2.Success -> dispatch(ReviewLoaded(result.value))
            is Result2.Failure -> Unit
        }
    }

    // The target company is read from state, not from the intent.
    private fun showCompanyReviews() = emitEffect(
        effect = ShowCompanyReviewsScreen(state.companyId)
    )

    private fun showRatingFilters(rating: Int) = emitEffect(ShowRatingDetail(rating))

    private fun sortOrder(filterType: CompanyReviewListingFilterType) = emitEffect(
        effect = ShowSortOrderDialog(state.companyId, filterType)
    )

    private fun openFilterOptions(
        sortType: CompanyReviewListingSortType,
        orderType: CompanyReviewListingOrderType,
        companyId: Int
    ) = emitEffect(ShowFilterOptions(sortType, orderType, companyId))

    // The match is on info?.id rather than review.id, so reviews with null info never match.
    // OpenReview receives the review's own id, false, and the selected id as a third argument.
    private fun onReviewSelected(reviewId: Int) {
        val review = state.reviewList.reviews
            .firstOrNull { it.info?.id == reviewId }
            ?: return

        emitEffect(
            effect = OpenReview(review.id, false, reviewId)
        )
    }

    private fun openReviewDetails(reviewId: Int) = scope.launch {
        // The second argument false opens the review itself; openReviewComments passes true.
        emitEffect(OpenReview(reviewId, false))
    }

    private fun openReviewComments(reviewId: Int) = scope.launch {
        emitEffect(OpenReview(reviewId, true))
        // Analytics is tracked after the navigation effect is emitted.
        promAnalytics.track(FeedbackCommentEvent(FeedbackCommentType.COMMENT))
    }

    private fun toggleHasAnswer(checked: Boolean) = scope.launch {
        updateFilter(hasAnswer = checked)
    }

    private fun onUnansweredReviewsClick(checked: Boolean) = scope.launch {
        // Unanswered and liked-only are kept mutually exclusive. For example, with onlyLiked =
        // true, checking unanswered gives unanswered = true and onlyLiked = false. Unchecking
        // leaves the other flag as it was.
        updateFilter(
            unanswered = checked,
            onlyLiked = if (checked) false else state.filter.onlyLiked
        )
    }

    private fun onLikedReviewsClick(checked: Boolean) = scope.launch {
        // Same rule seen from the other side: checking liked-only clears unanswered, and
        // unchecking keeps unanswered unchanged.
        updateFilter(
            onlyLiked = checked,
            unanswered = if (checked) false else state.filter.unanswered
        )
    }

    private fun reload() = scope.launch {
        reloadFirstPage()
    }

    // Statistics decide the first state tag. A reviewCount of 0 gives EMPTY_LIST and a count of 3
    // gives SHOW_COMPANY_REVIEW_LIST. A failure picks the network or generic error tag.
    // reloadFirstPage runs in every case and may overwrite the tag later.
    private suspend fun fetchAllData() {
        dispatch(UpdateStateTag(StateTag.LOADING))
        when (
            val result = companyStatisticsRepository.getStatistics(
                state.companyId
            )
        ) {
            is Result2.Success -> {
                val statistics = result.value
                dispatch(UpdateCompanyStatistics(statistics))
                if (statistics.reviewCount > 0) {
                    dispatch(
                        UpdateStateTag(StateTag.SHOW_COMPANY_REVIEW_LIST)
                    )
                } else {
                    dispatch(
                        UpdateStateTag(StateTag.EMPTY_LIST)
                    )
                }
            }

            is Result2.Failure -> {
                if (result.error is NoNetworkException) {
                    dispatch(
                        UpdateStateTag(StateTag.SHOW_NETWORK_ERROR)
                    )
                } else {
                    dispatch(
                        UpdateStateTag(StateTag.SHOW_ERROR)
                    )
                }
            }
        }
        reloadFirstPage()
    }

    private suspend fun reloadFirstPage() {
        // Cancelling the previous first-page job stops a response for an older filter from landing
        // after this one.
        state.filterJob?.cancel()

        // Pagination is reset to its defaults but marked LOADING, so LoadNextPageIfIdle does
        // nothing until the first page arrives.
        dispatch(
            UpdatePagination(ReviewListState.default().copy(paginationState = PaginationState.LOADING))
        )

        // Clearing the items hides reviews from the old filter while the new request is in flight.
        reviewSubscription.setItems(emptyList())
        // The request runs in its own job so that it can be cancelled. reloadFirstPage returns as
        // soon as the job is launched, not when the reviews arrive.
        val job = scope.launch {
            when (
                val result = companyReviewRepository.getReviews(
                    companyId = state.companyId,
                    page = FIRST_PAGE,
                    limit = MAX_ITEMS,
                    filter = state.filter
                )
            ) {
                is Result2.Success -> {
                    val reviewList = result.value.items
                    reviewSubscription.setItems(reviewList)
                    dispatch(
                        UpdatePagination(
                            ReviewListState(page = FIRST_PAGE, paginationState = PaginationState.IDLE)
                        )
                    )
                    // A list is shown as empty only when the page has no items and the filter's
                    // reviewCount is 0. An empty page with a non-zero count still uses
                    // SHOW_COMPANY_REVIEW_LIST.
                    if (reviewList.isEmpty() && state.filter.reviewCount == 0) {
                        dispatch(UpdateStateTag(StateTag.EMPTY_LIST))
                        dispatch(UpdatePaginationState(PaginationState.END_OF_PAGINATION))
                    } else {
                        dispatch(
                            UpdateStateTag(StateTag.SHOW_COMPANY_REVIEW_LIST)
                        )
                    }
                }

                is Result2.Failure -> {
                    // Pagination goes back to IDLE so that a later next-page request is not
                    // blocked by the LOADING set above.
                    dispatch(UpdatePaginationState(PaginationState.IDLE))
                    // A NetworkException with a null reason emits nothing and leaves the state tag
                    // as it was.
                    when (val error = result.error) {
                        is NoNetworkException -> {
                            emitEffect(ShowNoNetwork)
                            dispatch(
                                UpdateStateTag(StateTag.SHOW_NETWORK_ERROR)
                            )
                        }
                        is NetworkException -> error.reason?.let { emitEffect(ShowError(it)) }
                        else -> {
                            emitEffect(ShowGenericError)
                            dispatch(UpdateStateTag(StateTag.SHOW_ERROR))
                        }
                    }
                }
            }
        }

        // The job is stored in state so that the next reloadFirstPage call can cancel it.
        dispatch(UpdateFilterJobRequested(job))
    }

    // Requests the page after state.pagination.page with the same filter. For example, after page
    // 1 it asks for page 2 with limit 20, and on success the stored page becomes 2.
    private suspend fun loadNextPage() {
        dispatch(UpdatePaginationState(PaginationState.LOADING))
        when (
            val result = companyReviewRepository.getReviews(
                companyId = state.companyId,
                page = state.pagination.page + 1,
                limit = MAX_ITEMS,
                filter = state.filter
            )
        ) {
            is Result2.Success -> {
                val reviews = result.value
                // An empty page marks the end of pagination and leaves the page number unchanged.
                if (reviews.items.isEmpty()) {
                    dispatch(
                        UpdatePaginationState(PaginationState.END_OF_PAGINATION)
                    )
                } else {
                    // New items are appended to the subscription's current value, not to
                    // state.reviewList, and setItems pushes the combined list back out.
                    val items = reviewSubscription.reviews.value + reviews.items
                    reviewSubscription.setItems(items)
                    dispatch(
                        UpdatePagination(
                            ReviewListState(page = state.pagination.page + 1, paginationState = PaginationState.IDLE)
                        )
                    )
                }
            }

            is Result2.Failure -> {
                // If the screen already shows a full-screen error, only a generic effect is
                // emitted and pagination stays LOADING. Otherwise pagination becomes ERROR, and
                // the effect depends on whether the failure was a missing network.
                if (state.stateTag !in listOf(StateTag.SHOW_ERROR, StateTag.SHOW_NETWORK_ERROR)) {
                    dispatch(UpdatePaginationState(PaginationState.ERROR))
                    emitEffect(if (result.error is NoNetworkException) ShowNoNetwork else ShowGenericError)
                } else {
                    emitEffect(ShowGenericError)
                }
            }
        }
    }

    // Only IDLE triggers a load, so repeated scroll requests do nothing while a page is LOADING,
    // after END_OF_PAGINATION or after an ERROR.
    private fun checkStateAndLoadNextPage() = scope.launch {
        if (state.pagination.paginationState == PaginationState.IDLE) {
            loadNextPage()
        }
    }

    // Every parameter defaults to the current filter value, so callers pass only the fields they
    // change. UpdateFilter is dispatched before reloadFirstPage because that request reads
    // state.filter. The star flags come from the ratings list; for example, ratings [4, 5] set
    // only star4 and star5.
    private suspend fun updateFilter(
        ratings: List<Int> = state.filter.ratings,
        withText: Boolean = state.filter.withText,
        withPhotos: Boolean = state.filter.withPhotos,
        verifiedOnly: Boolean = state.filter.verifiedOnly,
        hasAnswer: Boolean = state.filter.hasAnswer,
        unanswered: Boolean = state.filter.unanswered,
        onlyLiked: Boolean = state.filter.onlyLiked,
        sortType: CompanyReviewListingSortType = state.filter.sortType,
        orderType: CompanyReviewListingOrderType = state.filter.orderType,
    ) {
        val filter = state.filter.copyWith(
            ratings = ratings,
            verifiedOnly = verifiedOnly,
            withPhotos = withPhotos,
            withText = withText,
            hasAnswer = hasAnswer,
            unanswered = unanswered,
            onlyLiked = onlyLiked,
            sortType = sortType,
            orderType = orderType
        )

        dispatch(UpdateFilter(filter))

        reloadFirstPage()

        promAnalytics.track(
            FilterAppliedEvent(
                withPhoto = withPhotos,
                withText = withText,
                verified = verifiedOnly,
                star1 = ratings.contains(1),
                star2 = ratings.contains(2),
                star3 = ratings.contains(3),
                star4 = ratings.contains(4),
                star5 = ratings.contains(5)
            )
        )
    }

    // The unanswered and onlyLiked flags are not taken from the intent, so they keep their current
    // values.
    private fun applyFilter(intent: CompanyReviewListingIntent.ApplyFilter) {
        scope.launch {
            updateFilter(
                ratings = intent.ratings,
                withText = intent.withText,
                withPhotos = intent.withPhotos,
                verifiedOnly = intent.verifiedOnly,
                hasAnswer = intent.hasAnswer,
                sortType = intent.sortType,
                orderType = intent.orderType
            )
        }
    }

    // Matches on review.id, unlike onReviewSelected, which matches on info?.id. Returns null when
    // the id is not in the current list.
    private fun findReview(reviewId: Int): CompanyReview? = state.reviewList.reviews.find { review ->
        review.id == reviewId
    }

    // FIRST_PAGE is the page number used for a fresh load, and MAX_ITEMS is the page size for
    // every request. NOT_FOUND_SUBSCRIPTION is the value indexOfLast returns when nothing matches.
    companion object {
        private const val NOT_FOUND_SUBSCRIPTION = -1
        private const val FIRST_PAGE = 1
        private const val MAX_ITEMS = 20
    }
}
