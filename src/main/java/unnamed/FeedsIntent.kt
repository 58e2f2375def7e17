package unnamed

/** What a feed screen's handlers ask of its store. */
sealed class FeedsIntent {
    /** Load the products (again, from the first page when [reload]). */
    data class LoadProducts(val reload: Boolean) : FeedsIntent()
}
