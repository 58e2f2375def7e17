package unnamed

import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.OrderCancelSource

/** The order events a screen's view model tracks (OrderAnalyticsTracker). */
interface OrderAnalytics {
    fun trackOrderCancel(orderBase: OrderBaseDomainModel, reason: String, listName: AnalyticsListName, source: OrderCancelSource)
}
