package unnamed

/** What adding a product to, or removing it from, the favourites came to. */
sealed class FavoriteResult {
    /** The favourites changed. */
    object Success : FavoriteResult()

    /** The change failed; the favourites are as before. */
    object Failure : FavoriteResult()

    /** Nothing was asked of the favourites. */
    object Unchanged : FavoriteResult()
}
