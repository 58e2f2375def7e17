package unnamed

/** How a product feed's screen shows the feed. */
object ProductFeedConfig {
    /** Whether the screen offers the feed's filters. */
    enum class Filters { NONE, AVAILABLE }

    /** The products one a row, or two. */
    enum class Layout { LIST, GRID }

    /** Whether the screen offers to sort the feed. */
    enum class Sorting { NONE, AVAILABLE }
}
