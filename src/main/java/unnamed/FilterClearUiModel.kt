package unnamed

/** The row that clears a filter's chosen values, with how many are chosen. */
data class FilterClearUiModel(val id: String, val key: String, val selectedCount: Int, val icon: FilterIcon)
