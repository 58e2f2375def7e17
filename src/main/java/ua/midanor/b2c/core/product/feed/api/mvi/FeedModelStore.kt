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
import unnamed.CoreProductFragment
import unnamed.ExecutorContext
import unnamed.ProductFeedPage
import unnamed.ProductFeedSource

/**
 * The store of a product feed's screen: loads the feed's pages from its source into [state], and
 * hands the source's own intents to the source's intent handler, whose effects go to [effects].
 */
class FeedModelStore(private val source: ProductFeedSource<*>, private val scope: CoroutineScope) {

    /** The products loaded so far; whether the first page or the next one is loading, and whether one follows; whether the last load failed. */
    data class State(
        val products: List<CoreProductFragment> = emptyList(),
        val loading: Boolean = true,
        val loadingMore: Boolean = false,
        val hasMore: Boolean = false,
        val failed: Boolean = false,
    )

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    private val effectChannel = Channel<Any>(Channel.UNLIMITED)
    val effects: Flow<Any> = effectChannel.receiveAsFlow()

    private val executorContext = ExecutorContext { effectChannel.trySend(it) }
    private val intentHandler = source.createIntentHandler { dispatch(it) }
    private var load: Job? = null

    init {
        dispatch(FeedModelAction.Load)
    }

    fun dispatch(action: Any) {
        when (action) {
            FeedModelAction.Load -> {
                load?.cancel()
                mutableState.update { it.copy(loading = true, loadingMore = false, failed = false) }
                load = launchLoad(append = false) { if (state.value.products.isEmpty()) source.loadItems() else source.refreshItems() }
            }
            FeedModelAction.LoadNextPage -> {
                val current = state.value
                if (!source.isPagingEnabled || !current.hasMore || current.loading || current.loadingMore) return
                mutableState.update { it.copy(loadingMore = true) }
                load = launchLoad(append = true) { source.loadMore() }
            }
            is ProductFeedIntent.Custom -> intentHandler.handleIntent(executorContext, action)
        }
    }

    private fun launchLoad(append: Boolean, page: suspend () -> ProductFeedPage) = scope.launch {
        val loaded = try {
            page()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mutableState.update { it.copy(loading = false, loadingMore = false, failed = true) }
            return@launch
        }
        mutableState.update {
            State(if (append) it.products + loaded.products else loaded.products, false, false, loaded.hasMore, false)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchAction(store: FeedModelStore, action: FeedModelAction) = store.dispatch(action)
    }
}
