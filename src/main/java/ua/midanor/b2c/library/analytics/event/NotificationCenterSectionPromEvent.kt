package ua.midanor.b2c.library.analytics.event

import unnamed.OpinionHandler

/**
 * A section (tab) of the notification centre was opened.
 */
data class NotificationCenterSectionPromEvent(
    val section: NotificationCenterSectionSource,
) : OpinionHandler {

    enum class NotificationCenterSectionSource(val value: String) {
        ORDER_STATUS("order_status"),
        CHAT("chat"),
        PROMO("promo"),
    }
}
