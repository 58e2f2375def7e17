package unnamed

/** The kind of content of a feed's item, which decides the room it takes in the list. */
sealed class FeedContentType {
    /** The list's whole width. */
    object FullWidth : FeedContentType()

    /** A product's cell, in the colours of the feed's product blocks. */
    object ProductBlockColors : FeedContentType()
}
