/*
 * Builds the product reviews listing's store and executor. Every state change is sent as a
 * function from the old state to the new one, and the reducer applies it. The executor runs its
 * work in coroutines on the main dispatcher. It loads the product first, then the first reviews
 * page, then the rest page by page, with a Loading or Error entry at the end of the list. pageJob
 * holds the page load that a filter change or LoadNextPage started. init must run before any
 * intent or state read, because callbacks is set there.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.feature.product.review.listing.mvi.state.ProductReviewsListingState
import ua.midanor.b2c.feature.product.review.listing.mvi.state.ProductReviewsListingState.StateTag

/**
 * A message is the whole change, so the reducer below only has to call it on the current state.
 */
private typealias ListingChange = (ProductReviewsListingState) -> ProductReviewsListingState

/**
 * The product reviews listing's store (StateHolder2): made by the app's StoreFactory, it starts
 * loading the product and the first page of its reviews at once.
 */
class ProductReviewsListingStore(
    storeFactory: StoreFactory,
    productId: Long,
    repository: ProductReviewsListingRepository,
) : StateHolder2<ProductReviewsListingIntent, ProductReviewsListingState, Any> by storeFactory.create(
    "ProductReviewsListingStore", true, ProductReviewsListingState(productId), null,
    { ProductReviewsListingExecutor(repository) },
    object : Reducer<ProductReviewsListingState, ListingChange> {
        override fun reduce(state: ProductReviewsListingState, msg: ListingChange) = msg(state)
    },
)

/**
 * The listing's executor: loads the product with its ratings, then the reviews page by page for
 * the filter; a filter change (rating chips, the seller chip) loads the first page again. A failed
 * first load shows the error screen (the network one when there is no connection); a failed
 * later page leaves an Error entry at the end of the list, which LoadNextPage tries again.
 */
class ProductReviewsListingExecutor(
    private val repository: ProductReviewsListingRepository,
) : OrdersPresenterContract<ProductReviewsListingIntent, Any, ProductReviewsListingState, ListingChange, Any> {

    // Set only in init; reading state or sending a message before init throws
    // UninitializedPropertyAccessException.
    private lateinit var callbacks: OrdersPresenterContract.Callbacks<ProductReviewsListingState, ListingChange, Any, Any>
    // SupervisorJob keeps one failed load from cancelling the others; Main.immediate runs launched
    // code at once when already on the main thread.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    // Loads started by init or Refresh are not stored here, so they are neither checked nor
    // cancelled through it.
    private var pageJob: Job? = null

    // Read anew on each access, so after a suspension it reflects messages sent in the meantime.
    private val state: ProductReviewsListingState get() = callbacks.state

    override fun init(callbacks: OrdersPresenterContract.Callbacks<ProductReviewsListingState, ListingChange, Any, Any>) {
        this.callbacks = callbacks
        scope.launch { load() }
    }

    override fun executeAction(action: Any) = Unit

    override fun executeIntent(intent: ProductReviewsListingIntent) {
        when (intent) {
            ProductReviewsListingIntent.Refresh -> scope.launch { load() }
            ProductReviewsListingIntent.LoadNextPage -> loadNextPage()
            ProductReviewsListingIntent.AllFilterClick -> changeFilter { it.copy(ratingTypes = emptySet()) }
            is ProductReviewsListingIntent.RatingFilterClick -> changeFilter {
                // Toggles one rating: with {5}, tapping 5 gives {} and tapping 4 gives {5, 4}.
                if (intent.ratingType in it.ratingTypes) it.copy(ratingTypes = it.ratingTypes - intent.ratingType)
                else it.copy(ratingTypes = it.ratingTypes + intent.ratingType)
            }
            ProductReviewsListingIntent.CompanyFilterClick -> changeFilter { it.copy(isAllCompanies = !it.isAllCompanies) }
        }
    }

    override fun dispose() {
        // Cancels every load still running; nothing launched afterwards runs.
        scope.cancel()
    }

    private suspend fun load() {
        // LOADING stays until the product fails (error screen) or the first page finishes.
        callbacks.onMessage { it.copy(currentState = StateTag.LOADING) }
        repository.loadProduct(state.productId)
            .onSuccess { (detail, statistics) ->
                callbacks.onMessage { it.copy(productDetail = detail, ratingStatistics = statistics) }
                // Runs in the same coroutine, after productDetail is stored, because loadPage
                // reads the seller from it.
                loadPage(reset = true)
            }
            .onFailure { showError(it) }
    }

    private fun changeFilter(change: (ProductReviewsFilter) -> ProductReviewsFilter) {
        // The filter is stored first so that loadPage reads the new one; cancelling the old job
        // stops a stale page from overwriting the list.
        callbacks.onMessage { it.copy(filter = change(it.filter)) }
        pageJob?.cancel()
        pageJob = scope.launch { loadPage(reset = true) }
    }

    private fun loadNextPage() {
        // Because && binds tighter than ||, this returns while a page load is active, or when
        // there is no next page and the list does not end in Error. A trailing Error therefore
        // allows a retry even with hasNextPage false.
        if (pageJob?.isActive == true || !state.reviewsPage.hasNextPage && state.items.lastOrNull() != PagingItem.Error) return
        // Replaces the trailing Loading or Error entry: [C1..C20, Error] becomes [C1..C20,
        // Loading].
        callbacks.onMessage { it.copy(items = it.items.dropLast(1) + PagingItem.Loading) }
        pageJob = scope.launch { loadPage(reset = false) }
    }

    private suspend fun loadPage(reset: Boolean) {
        // The count of Content entries is the offset: with 40 reviews loaded, the request asks for
        // 20 from offset 40.
        val loaded = if (reset) emptyList() else state.items.filterIsInstance<PagingItem.Content<ProductReviewItem>>()
        // Null asks for all sellers; it is also null when the product has no company.
        val companyId = if (state.filter.isAllCompanies) null else state.productDetail.company?.id
        repository.loadReviews(state.productId, state.filter, companyId, loaded.size, PAGE_SIZE)
            .onSuccess { page ->
                val items = loaded + page.items.map { PagingItem.Content(it) } + if (page.hasNextPage) listOf(PagingItem.Loading) else emptyList()
                callbacks.onMessage {
                    it.copy(
                        items = items,
                        reviewsPage = page,
                        currentState = if (items.isEmpty() && it.filter == ProductReviewsFilter()) StateTag.EMPTY_LIST else StateTag.CONTENT,
                    )
                }
            }
            .onFailure { error ->
                if (reset) showError(error) else callbacks.onMessage { it.copy(items = loaded + PagingItem.Error) }
            }
    }

    private fun showError(error: Throwable) {
        callbacks.onMessage { it.copy(currentState = if (error is NoNetworkException) StateTag.NETWORK_ERROR else StateTag.ERROR) }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
