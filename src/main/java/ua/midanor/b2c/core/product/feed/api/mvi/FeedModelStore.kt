/*
 * Drives a product feed screen through dispatch, its single entry point. Load actions start
 * coroutines in scope that write pages into a StateFlow, while clicks and intents are routed
 * elsewhere. One-off outputs such as navigation travel through an unbounded channel exposed as
 * effects. The most recently started job is kept in load, and the first Load runs during
 * construction.
 */
package ua.midanor.b2c.core.product.feed.api.mvi

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.midanor.b2c.core.vertical.product.block.mvi.VerticalProductBlockIntent
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import unnamed.ExecutorContext
import unnamed.FeedsContext
import unnamed.FeedsErrorHandler
import unnamed.FeedsIntent
import unnamed.FeedsNavigation
import unnamed.FeedsState
import unnamed.FiltersAlertModalAction
import unnamed.FullscreenErrorIntent
import unnamed.ProductFeedPage
import unnamed.ProductFeedSource

/**
 * The store of a product feed's screen: loads the feed's pages from its source into [state] (a
 * failed first page goes to the error handler, which shows it; a failed next page is marked), hands the source's own intents to the
 * source's intent handler, opens a tapped product (in the list [listName]); what they open goes to
 * [effects] (FeedToolbarEffect, FeedsNavigation).
 */
class FeedModelStore(
    private val source: ProductFeedSource<*>,
    private val errorHandler: FeedsErrorHandler,
    private val listName: AnalyticsListName,
    private val scope: CoroutineScope,
) : FeedsContext {

    private val mutableState = MutableStateFlow(FeedsState())
    override val state: StateFlow<FeedsState> = mutableState

    /**
     * UNLIMITED capacity means trySend never fails for lack of room, so effects sent before anyone
     * collects are buffered. receiveAsFlow hands each effect to one collector only.
     */
    private val effectChannel = Channel<Any>(Channel.UNLIMITED)
    val effects: Flow<Any> = effectChannel.receiveAsFlow()

    override val navigation = FeedsContext.Output<FeedsNavigation> { effectChannel.trySend(it) }
    /**
     * Only SetFullscreenError changes state here; other modal actions are ignored.
     */
    override val actions = FeedsContext.Output<FiltersAlertModalAction> { action ->
        if (action is FiltersAlertModalAction.SetFullscreenError) mutableState.update { it.copy(fullscreenError = action.error) }
    }
    override val intents = FeedsContext.Output<FeedsIntent> { intent ->
        if (intent is FeedsIntent.LoadProducts) dispatch(FeedModelAction.Load)
    }

    private val executorContext = ExecutorContext { effectChannel.trySend(it) }
    private val intentHandler = source.createIntentHandler { dispatch(it) }
    private var load: Job? = null

    /**
     * Kotlin initialises properties in declaration order, so this block runs after every property
     * above is set. Moving it above them would hit uninitialised fields.
     */
    init {
        dispatch(FeedModelAction.Load)
    }

    fun dispatch(action: Any) {
        when (action) {
            FeedModelAction.Load -> {
                load?.cancel()
                errorHandler.clearFullscreenError(this)
                mutableState.update { it.copy(loading = true, loadingMore = false) }
                // An empty list triggers a first load through loadItems; otherwise refreshItems
                // reloads the feed. Either result replaces the current products rather than being
                // appended.
                load = launchLoad(append = false) { if (state.value.products.isEmpty()) source.loadItems() else source.refreshItems() }
            }
            FeedModelAction.LoadNextPage -> {
                val current = state.value
                // Skips the request when paging is off, no page remains, or a load is running.
                // With paging enabled, only hasMore true with loading and loadingMore both false
                // goes ahead.
                if (!source.isPagingEnabled || !current.hasMore || current.loading || current.loadingMore) return
                mutableState.update { it.copy(loadingMore = true, nextPageFailed = false) }
                load = launchLoad(append = true) { source.loadMore() }
            }
            is FullscreenErrorIntent -> errorHandler.handleIntent(this, action)
            is VerticalProductBlockIntent.ProductItemClicked -> navigation.send(FeedsNavigation.OpenProduct(null, action.feedId, listName))
            is ProductFeedIntent.Custom -> intentHandler.handleIntent(executorContext, action)
        }
    }

    private fun launchLoad(append: Boolean, page: suspend () -> ProductFeedPage) = scope.launch {
        val loaded = try {
            page()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mutableState.update { it.copy(loading = false, loadingMore = false, nextPageFailed = append) }
            // Only a first-page failure reaches the error handler. A next-page failure stays in
            // nextPageFailed.
            if (!append) errorHandler.handleError(this@FeedModelStore, e)
            return@launch
        }
        mutableState.update {
            // For example, appending a page of 20 to 20 products gives 40. hasMore always takes
            // the latest page's value.
            it.copy(products = if (append) it.products + loaded.products else loaded.products, loading = false, loadingMore = false, hasMore = loaded.hasMore)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchAction(store: FeedModelStore, action: FeedModelAction) = store.dispatch(action)
    }
}
