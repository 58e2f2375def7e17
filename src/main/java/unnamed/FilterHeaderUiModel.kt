package unnamed

/** The header row of a filter on the filters screen. */
data class FilterHeaderUiModel(val key: String, val content: Content) {

    sealed interface Content {
        /** The filter's title, once known. */
        data class Loaded(val title: String) : Content
    }
}
