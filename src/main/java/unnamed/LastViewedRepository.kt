package unnamed

/**
 * The ids of the products that the user has opened, most recent first (at most [LIMIT], kept while
 * the app runs). The product card adds to it; the recommendation queries send its ids.
 */
class LastViewedRepository {
    private val ids = ArrayDeque<Long>()

    /** Records that a product was opened; an id opened again moves to the front, listed once. */
    @Synchronized
    fun add(productId: Long) {
        ids.remove(productId)
        ids.addFirst(productId)
        while (ids.size > LIMIT) ids.removeLast()
    }

    @Synchronized
    fun getViewedIds(): List<Long> = ids.toList()

    fun getRecentIds(): List<Long> = getViewedIds()

    fun viewedProducts(): List<Long> = getViewedIds()

    fun getViewedProducts(): List<Long> = getViewedIds()

    @Synchronized
    fun count(): Int = ids.size

    private companion object {
        const val LIMIT = 50
    }
}
