package unnamed

/**
 * What one kind of product feed shows and loads: how its screen offers filters, layout and sorting,
 * and its pages of products (the first, the next one, the first again).
 */
interface MenuItemDelegate {
    fun getFilters(): ProductFeedConfig.Filters
    fun getLayout(): ProductFeedConfig.Layout
    fun getSorting(): ProductFeedConfig.Sorting
    suspend fun loadItems(): ProductFeedPage
    suspend fun loadMore(): ProductFeedPage
    suspend fun refreshItems(): ProductFeedPage
}

/** A page of a product feed: its products, and whether another page follows. */
data class ProductFeedPage(val products: List<CoreProductFragment>, val hasMore: Boolean)
