package unnamed

/** The search's store (platform's StateHolder2): its search items, changed by intents. */
internal interface SearchStore : StateHolder2<SearchIntent, SearchState, Any>

/** What the search screen asks of its store (SearchViewModel.dispatchIntent). */
internal interface SearchIntent

/** The search's items; it has text when one of them has. */
internal data class SearchState(val items: List<SearchItem> = emptyList()) {
    val hasText: Boolean
        get() = items.any { it.text.isNotEmpty() }
}

/** One search item: the text typed in it, empty until something is. */
internal data class SearchItem(val text: String = "")
