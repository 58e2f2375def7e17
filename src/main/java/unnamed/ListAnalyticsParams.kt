package unnamed

import ua.midanor.b2c.library.analytics.event.ScreenSource
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
import ua.midanor.b2c.library.analytics.event.param.ListType
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource

/**
 * How a product listing is named in analytics (ProductFeedsModulePayloadData.createAnalyticsEvent):
 * its list name, the source it was opened from (as its payload carries it), its list type, and
 * the viewed and screen sources that its listing type gives.
 */
data class ListAnalyticsParams(
    val listName: AnalyticsListName,
    val openedFrom: ListViewedSource?,
    val listType: ListType,
    val companyScreenSource: CompanyScreenSource,
    val listViewedSource: ListViewedSource,
    val screenSource: ScreenSource,
)
