package unnamed

import com.apollographql.apollo3.exception.ApolloNetworkException
import ua.midanor.b2c.core.exception.network.NoNetworkException

/**
 * The feed recommended for the user: the products like the one they viewed last and the others
 * they viewed (RecommendedBlockQuery), on one page; nothing before they have viewed a product; a failed
 * connection gives NoNetworkException.
 */
class ForYouFeedComponent(
    analytics: Analytics2,
    lastViewedRepository: LastViewedRepository,
    graphNetworkClient: GraphNetworkClient,
) : ProductFeedRecommendedBootstrapper(analytics, Loader(lastViewedRepository, graphNetworkClient)) {

    private class Loader(
        private val lastViewedRepository: LastViewedRepository,
        private val graphNetworkClient: GraphNetworkClient,
    ) : MenuItemDelegate {
        override fun getFilters() = ProductFeedConfig.Filters.NONE
        override fun getLayout() = ProductFeedConfig.Layout.LIST
        override fun getSorting() = ProductFeedConfig.Sorting.NONE

        override suspend fun loadItems(): ProductFeedPage {
            val viewed = lastViewedRepository.getViewedIds()
            val latest = viewed.firstOrNull() ?: return ProductFeedPage(emptyList(), hasMore = false)
            val result = graphNetworkClient.query(RecommendedBlockQuery(latest, QUANTITY, viewed))
            if (result is NetworkResult.Failure) throw result.error.let { if (it is ApolloNetworkException) NoNetworkException(it.message) else it }
            val recommended = (result as NetworkResult.Success).data.recommended
            return ProductFeedPage(recommended.mapNotNull { (it as RecommendedBlockQuery.Recommended).coreProductItemFragment.product }, hasMore = false)
        }

        /** The feed is one page: nothing follows it. */
        override suspend fun loadMore() = ProductFeedPage(emptyList(), hasMore = false)

        override suspend fun refreshItems() = loadItems()
    }

    private companion object {
        const val QUANTITY = 40
    }
}
