/*
 * Exposes a search store to the UI as two hot StateFlows and forwards UI intents back to the
 * store. The flows are the mapped item list with one item marked selected, and a flag for whether
 * text is present. Both flows start eagerly in viewModelScope. The store is reset when the
 * ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class SearchViewModel(
    private val store: SearchStore,
    private val mapper: SearchItemListMapper,
) : ViewModel() {

    val state: StateFlow<MessageList> = StoreFlows.states(store)
        .map { it.items }
        .distinctUntilChanged()
        .map {
            // The first item without text is selected, else the first one
            val selectedIndex = it.indexOfFirstOrNull { item -> item.text.isEmpty() } ?: 0
            // For example, texts ["a", "", "b"] mark index 1 as selected, while ["a", "b"] mark
            // index 0. An empty list yields no items.
            it.mapIndexed { index, searchItem ->
                mapper.map(
                    item = searchItem,
                    isSelected = index == selectedIndex
                )
            }.toMessageList()
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMessageList())

    val hasText: StateFlow<Boolean> = StoreFlows.states(store)
        .map { it.hasText }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Labels are passed straight through without being held as state.
     */
    val effects = StoreFlows.labels(store)

    override fun onCleared() {
        store.reset()
    }

    /**
     * Each intent goes straight to setState.
     */
    fun dispatchIntent(intent: SearchIntent) {
        store.setState(intent)
    }
}
