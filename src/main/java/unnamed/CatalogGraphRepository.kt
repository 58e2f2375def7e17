/*
 * Loads catalog items through the graph network data source and converts each returned product
 * into a model, using two feature-toggle values.
 */
package unnamed

import kotlin.Result

public class CatalogGraphRepository(
    private val catalogGraphNetworkDataSource: CatalogGraphNetworkDataSource,
    private val featureToggle: FeatureToggle
) : CatalogRepository {

    override suspend fun fetchCatalog(
        filters: List<CatalogFilter>,
        query: String
    ): Result<List<CatalogItem>> {
        // Both toggles are read once per call, before the load, so every item in one result gets
        // the same pair of values.
        val isFilterEnabled = featureToggle.isEnabled(CatalogFeatureFlags.OPTION_ONE)
        val areBadgesEnabled = featureToggle.isEnabled(CatalogOptionFlags.OPTION_TWO)
        return catalogGraphNetworkDataSource.load(filters, query).mapSuccess { data ->
            data.items.map { CatalogMapper.toModel(it.product, isFilterEnabled, areBadgesEnabled) }
        }
    }
}
