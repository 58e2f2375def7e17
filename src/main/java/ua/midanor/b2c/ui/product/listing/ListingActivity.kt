/*
 * Turns one of three launch requests into the InitialSearchData that the inherited search screen
 * runs on. A product-id list is converted at once and stored under the data extra. A launcher
 * target is stored as a parcelable payload plus the viewed source's name, and onCreate converts it
 * and writes the data extra before the parent's onCreate runs. The conversion maps the listing
 * type and the active filters to string query parameters, collected in one map and added in a
 * single call.
 */
package ua.midanor.b2c.ui.product.listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter
import ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeRangeFilter
import ua.midanor.b2c.core.filters.models.domain.model.ActiveBinaryFilter
import ua.midanor.b2c.core.filters.models.domain.model.ActiveFilters
import ua.midanor.b2c.core.filters.models.domain.model.ListingType
import ua.midanor.b2c.feature.product.feeds.domain.model.ProductFeedsModulePayload
import ua.midanor.b2c.feature.product.feeds.domain.model.ProductFeedsModulePayloadData
import ua.midanor.b2c.ui.product.listing.models.AdditionalParams
import ua.midanor.b2c.ui.search.results.InitialSearchData
import ua.midanor.b2c.ui.search.results.SearchResultActivity
import unnamed.ProductListingLauncher

/**
 * The product listing that the newer navigation opens: the listing screen (SearchResultActivity
 * with its results, sort and filters) for a listing type with its active filters, a site URL that
 * the server resolves, or a list of products by id. Each is turned into the listing's query, in
 * the parameters that the listing's server reports for its own filters (ActiveFiltersModel). A
 * launcher's target comes as the product feeds module's payload (ProductFeedsModulePayload: its
 * data, or a listing URL), which the screen turns into its query when it starts.
 */
class ListingActivity : SearchResultActivity() {

    companion object {
        private const val EXTRA_DATA = "data"
        private const val EXTRA_PAYLOAD = "payload"
        private const val EXTRA_VIEWED_SOURCE = "viewed_source"
        const val PRODUCT_IDS = "product_ids"

        /**
         * ByFilters becomes a Data payload with no title, and ByUrl keeps only the URL. The viewed
         * source travels as a separate extra because a URL payload has no analytics data of its
         * own.
         */
        fun newInstance(context: Context, target: ProductListingLauncher.Target): Intent {
            val payload = when (target) {
                is ProductListingLauncher.Target.ByFilters -> ProductFeedsModulePayload.Data(
                    ProductFeedsModulePayloadData(
                        null, target.listingType, target.filters, null,
                        ProductFeedsModulePayloadData.AnalyticsData(target.viewedSource), false,
                    )
                )
                is ProductListingLauncher.Target.ByUrl -> ProductFeedsModulePayload.ListingUrl(target.url)
            }
            return Intent(context, ListingActivity::class.java)
                .putExtra(EXTRA_PAYLOAD, payload)
                .putExtra(EXTRA_VIEWED_SOURCE, target.viewedSource.name)
        }

        /**
         * Product ids are joined by commas under product_ids, e.g. [12, 34] gives
         * product_ids=12,34, and the source's name becomes the analytics context.
         */
        fun newInstance(context: Context, additionalParams: AdditionalParams): Intent {
            val data = InitialSearchData()
            data.caption = additionalParams.title
            data.analyticsContext = additionalParams.source.name
            data.addQueryParams(mapOf(PRODUCT_IDS to additionalParams.productIds.joinToString(",")))
            return intent(context, data)
        }

        private fun intent(context: Context, data: InitialSearchData): Intent =
            Intent(context, ListingActivity::class.java).putExtra(EXTRA_DATA, data)

        /**
         * A title in the payload overrides the caption that a search term set. The analytics
         * context is null when the payload has no viewed source, and onCreate then falls back to
         * the extra. Any other payload kind gives empty search data.
         */
        private fun searchData(payload: ProductFeedsModulePayload): InitialSearchData = when (payload) {
            is ProductFeedsModulePayload.Data -> searchData(payload.data.listingType, payload.data.filters).apply {
                payload.data.title?.let { caption = it }
                analyticsContext = payload.data.analyticsData.listViewedSource?.name
            }
            is ProductFeedsModulePayload.ListingUrl -> InitialSearchData().apply { portalUrl = payload.url }
            else -> InitialSearchData()
        }

        /**
         * Later keys overwrite earlier ones in the map. Example: Category with alias phones plus a
         * price filter from 100 to 500 gives category_alias=phones, price__gte=100,
         * price__lte=500. Search and SmartCategory set fields of the data instead of parameters.
         */
        private fun searchData(listingType: ListingType, filters: ActiveFilters): InitialSearchData {
            val data = InitialSearchData()
            val params = HashMap<String, String>()
            when (listingType) {
                is ListingType.Search -> {
                    data.requestQuery = listingType.searchTerm
                    data.caption = listingType.searchTerm
                }
                is ListingType.Category -> params["category_alias"] = listingType.alias
                is ListingType.Company -> {
                    (listingType.companyTdId?.toString() ?: listingType.companyGId?.toString())?.let { params["company"] = it }
                    // The company parameter above prefers companyTdId over companyGId and is left
                    // out when neither is present. A Company listing may also carry a search term.
                    listingType.searchTerm?.let { data.requestQuery = it }
                }
                is ListingType.Manufacturer -> params["manufacturer"] = listingType.alias
                is ListingType.SmartCategory -> data.requestSmartCategoryId = listingType.alias
                is ListingType.Tag -> params["tag"] = listingType.alias
            }
            // Only list and range attribute filters add parameters. A range adds just the bounds
            // it has, e.g. key weight with min 1 and no max gives weight__gte=1.
            for (filter in filters.attributeFilters) {
                when (filter) {
                    is ActiveAttributeListFilter -> params[filter.key] = filter.ids()
                    is ActiveAttributeRangeFilter -> {
                        filter.minValue?.let { params[filter.key + "__gte"] = it }
                        filter.maxValue?.let { params[filter.key + "__lte"] = it }
                    }
                }
            }
            // Each binary filter is sent as its id set to true.
            for (filter in filters.binaryFilters) {
                params[(filter as ActiveBinaryFilter).id] = "true"
            }
            // The category filter uses the key category, separate from the category_alias that a
            // Category listing sets.
            filters.categoryFilter?.let { params["category"] = it.ids() }
            filters.priceFilter?.let { price ->
                price.minValue?.let { params["price__gte"] = it }
                price.maxValue?.let { params["price__lte"] = it }
            }
            filters.deliveryFilter?.let { params["delivery_type"] = it.ids() }
            filters.paymentFilter?.let { params["payment"] = it.ids() }
            data.addQueryParams(params)
            return data
        }

        /**
         * Joins the chosen values' ids, e.g. ids 3 and 9 give 3,9.
         */
        private fun ActiveAttributeListFilter.ids(): String = values.joinToString(",") { it.id }
    }

    /**
     * Only intents from the target newInstance carry a payload. The product-id intent already
     * holds the data extra and passes through untouched. The extra must be written before
     * super.onCreate so that it is in the intent when the parent's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getParcelableExtra<ProductFeedsModulePayload>(EXTRA_PAYLOAD)?.let { payload ->
            val data = searchData(payload)
            if (data.analyticsContext == null) data.analyticsContext = intent.getStringExtra(EXTRA_VIEWED_SOURCE)
            intent.putExtra(EXTRA_DATA, data)
        }
        super.onCreate(savedInstanceState)
    }
}
