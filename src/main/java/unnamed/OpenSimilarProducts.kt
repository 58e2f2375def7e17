package unnamed

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
/** The products of a category, in place of one that can't be bought. */
data class OpenSimilarProducts(val categoryId: Long, val source: ListViewedSource, val listName: AnalyticsListName) : CartListEffect
