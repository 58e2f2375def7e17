package unnamed

/** The row under a filter's values that shows (collapsed) or hides (expanded) its secondary ones. */
data class ExpandCollapseUiModel(val id: String, val key: String, val isCollapsed: Boolean)
