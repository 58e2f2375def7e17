/*
 * Queries the graph network client for up to 20 recommended categories, sending the user's last
 * viewed products and an identifier. A successful response is mapped into CABCategoryListing
 * models, and a failure is passed through unchanged.
 */
package unnamed

internal class RecommendedCategoriesRepository(
    private val graphNetworkClient: GraphNetworkClient,
    private val recommendedCategoriesMapper: RecommendedCategoriesMapper,
    private val viewedProductsRepository: LastViewedRepository,
    private val deviceUidProvider: DeviceUidProvider
) : RecommendedCategoriesSource {
    override suspend fun fetchRecommendedCategories(id: String?): NetworkResult<List<CABCategoryListing>> {
        // The viewed products are read before the query because they are sent as its
        // visitedProducts input.
        val viewedProducts = viewedProductsRepository.viewedProducts()
        val recommendedCategories = when (
            val result = graphNetworkClient.query(
                RecommendedCategoriesQuery(
                    visitedProducts = viewedProducts,
                    uuid = id ?: deviceUidProvider.deviceUid(),
                    limit = DEFAULT_LIMIT
                )
            )
        ) {
            is NetworkResult.Success -> NetworkResult.success(
                recommendedCategoriesMapper.map(result.data.recommendedCategories)
            )
            is NetworkResult.Failure -> result
        }
        return recommendedCategories
    }

    private companion object {
        const val DEFAULT_LIMIT = 20
    }
}
