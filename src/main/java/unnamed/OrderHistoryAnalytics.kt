package unnamed

import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryScreenType

/**
 * The order history's own events: the screen opened (once, until its cache is cleared), a switch
 * between the orders and the archive, the screen left by its done button.
 */
class OrderHistoryAnalytics(private val analytics: Analytics2) {
    private var screenOpenedTracked = false

    fun trackScreenOpened() {
        if (screenOpenedTracked) return
        screenOpenedTracked = true
        analytics.track(OrderHistoryShownEvent)
    }

    fun trackScreenChanged(screenType: OrdersHistoryScreenType) {
        analytics.track(OrderHistoryScreenChangedEvent(screenType))
    }

    fun trackDone() {
        analytics.track(OrderHistoryDoneEvent)
    }

    fun clearCache() {
        screenOpenedTracked = false
    }
}
