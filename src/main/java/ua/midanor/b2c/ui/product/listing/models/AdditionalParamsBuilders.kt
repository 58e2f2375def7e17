@file:JvmName("AdditionalParamsBuilders")

package ua.midanor.b2c.ui.product.listing.models

import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource

/** A listing of the given products (ids as links carry them; one that is no number is left out), under a title. */
fun AdditionalParams(productIds: List<String>, title: String, viewedSource: ListViewedSource): AdditionalParams =
    AdditionalParams(productIds.mapNotNull { it.toLongOrNull() }, title, viewedSource, null, AnalyticsListName.PERSONAL_RECOMMENDATIONS)
