/*
 * Pages through the viewed products for the product feed by handing the bootstrapper a private
 * Loader. loadItems and refreshItems reset the loader's one counter, asked, and fetch the first
 * page. loadMore asks the backend for the next slice of ids. The counter moves only after a
 * successful query, so a failed page is asked for again on the next call.
 */
package unnamed

import com.apollographql.apollo3.exception.ApolloNetworkException
import ua.midanor.b2c.core.exception.network.NoNetworkException

/**
 * The feed of the products the user viewed, the latest first, each once (VisitedQuery), [PAGE_SIZE] a page;
 * a failed connection gives NoNetworkException.
 */
class ViewedProductsFeedComponent(
    analytics: Analytics2,
    lastViewedRepository: LastViewedRepository,
    graphNetworkClient: GraphNetworkClient,
) : ProductFeedRecommendedBootstrapper(analytics, Loader(lastViewedRepository, graphNetworkClient)) {

    private class Loader(
        private val lastViewedRepository: LastViewedRepository,
        private val graphNetworkClient: GraphNetworkClient,
    ) : MenuItemDelegate {
        /** How many of the viewed products the pages so far have asked for. */
        private var asked = 0

        override fun getFilters() = ProductFeedConfig.Filters.NONE
        override fun getLayout() = ProductFeedConfig.Layout.LIST
        override fun getSorting() = ProductFeedConfig.Sorting.NONE

        override suspend fun loadItems(): ProductFeedPage {
            asked = 0
            return loadMore()
        }

        override suspend fun loadMore(): ProductFeedPage {
            val ids = lastViewedRepository.getViewedIds().distinct()
            // The id list is read again for each page, so a product viewed in the meantime shifts
            // the slice. For example, 45 distinct ids with asked = 40 give a page of 5; asked
            // becomes 45, and hasMore is false.
            val page = ids.drop(asked).take(PAGE_SIZE)
            if (page.isEmpty()) return ProductFeedPage(emptyList(), hasMore = false)
            val result = graphNetworkClient.query(VisitedQuery(page))
            if (result is NetworkResult.Failure) throw result.error.let { if (it is ApolloNetworkException) NoNetworkException(it.message) else it }
            asked += page.size
            val visited = (result as NetworkResult.Success).data.visited
            // Products that the fragment leaves null are dropped, so a page may hold fewer than
            // PAGE_SIZE items while hasMore is still true.
            return ProductFeedPage(visited.mapNotNull { it.coreProductItemFragment.product }, hasMore = asked < ids.size)
        }

        override suspend fun refreshItems() = loadItems()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
