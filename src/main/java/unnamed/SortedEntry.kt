package unnamed

/** An entry of the filters screen's list, placed by its key's position in the blocks' order. */
interface SortedEntry {
    val key: String
}

/** The block of one filter group. */
data class FilterGroupItem(val group: FilterGroup) : SortedEntry {
    override val key: String
        get() = group.key
}

/** The block of the filters chosen so far. */
data class SelectedFiltersItem(val filters: List<*>) : SortedEntry {
    override val key: String
        get() = "SelectedFilters"
}
