package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker
import ua.midanor.b2c.library.analytics.event.param.AdditionalParams
import ua.midanor.b2c.library.analytics.event.param.CategorySuggesterName
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource

/** Reports a product list and its items as they come into view (ProductViewTracker). */
interface ListViewTracker {
    /** The list of [productId]'s block was shown. */
    fun trackItemViewed(productId: Long, position: Int, first: Int, last: Int, extra: Int?)

    /** The item at [position] came into view; an implementation may report each item once. */
    fun trackItemViewedIfAllowed(productId: Long, position: Int, first: Int, last: Int, extra: Int?)
}

/** A product list was shown, with the two list numbers and the item's position that its tracker is handed. */
data class ListViewedEvent(
    val first: Int,
    val last: Int,
    val source: ListViewedSource,
    val position: Int,
    val suggesterName: CategorySuggesterName,
    val productId: Long?,
    val extra: Int?,
    val additionalParams: AdditionalParams?,
) {
    /** The defaults form Java callers use: mask bit 128 leaves additionalParams null. */
    constructor(
        first: Int, last: Int, source: ListViewedSource, position: Int, suggesterName: CategorySuggesterName,
        productId: Long?, extra: Int?, additionalParams: AdditionalParams?, defaults: Int, marker: DefaultConstructorMarker?,
    ) : this(first, last, source, position, suggesterName, productId, extra, if (defaults and 128 != 0) null else additionalParams)
}

/** One item of a product list came into view; the same fields as [ListViewedEvent]. */
data class ListItemViewedEvent(
    val first: Int,
    val last: Int,
    val source: ListViewedSource,
    val position: Int,
    val suggesterName: CategorySuggesterName,
    val productId: Long?,
    val extra: Int?,
    val additionalParams: AdditionalParams?,
) {
    /** The defaults form Java callers use: mask bit 128 leaves additionalParams null. */
    constructor(
        first: Int, last: Int, source: ListViewedSource, position: Int, suggesterName: CategorySuggesterName,
        productId: Long?, extra: Int?, additionalParams: AdditionalParams?, defaults: Int, marker: DefaultConstructorMarker?,
    ) : this(first, last, source, position, suggesterName, productId, extra, if (defaults and 128 != 0) null else additionalParams)
}
