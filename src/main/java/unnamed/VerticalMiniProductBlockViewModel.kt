/*
 * A ViewModel over a store. It exposes the store's block as mapped items, exposes the store's
 * labels as effects, forwards intents to the store, and resets the store when the ViewModel is
 * cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class VerticalMiniProductBlockViewModel internal constructor(
    store: StateHolder2<VerticalMiniProductBlockIntent, VerticalMiniProductBlockState, Any>,
    verticalMiniProductBlockItemMapper: VerticalMiniProductBlockItemMapper,
) : ViewModel() {

    private val store = store
    private val itemMapper = verticalMiniProductBlockItemMapper

    /**
     * Each block item is mapped with the block's options. Sharing stops five seconds after the
     * last subscriber leaves, so a short gap in collection keeps the upstream running.
     */
    val state: StateFlow<*> = IJ1.r(StoreFlows.states(this.store).map { it.block })
        .map { block -> xo1.e(block.items.map { itemMapper.mapItem(it, block.options) }) }
        .stateIn(this.viewModelScope, SharingStarted.WhileSubscribed(5000L), xo1.a())
    val effects: Flow<Any> = StoreFlows.labels(this.store)

    fun dispatchIntent(intent: VerticalMiniProductBlockIntent) {
        // Intents are handed to the store through setState.
        this.store.setState(intent)
    }

    override fun onCleared() {
        // The store is reset when the ViewModel is cleared.
        this.store.reset()
    }
}
