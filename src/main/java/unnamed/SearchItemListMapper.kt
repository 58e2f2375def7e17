package unnamed

/** Maps a search item to the row that the search list shows, selected or not. */
internal class SearchItemListMapper {

    fun map(item: SearchItem, isSelected: Boolean): SearchItemUiModel =
        SearchItemUiModel(text = item.text, isSelected = isSelected)
}

/** A search list's row: the item's text and whether it is the selected one. */
internal data class SearchItemUiModel(val text: String, val isSelected: Boolean)
