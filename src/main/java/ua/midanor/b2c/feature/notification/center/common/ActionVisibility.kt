package ua.midanor.b2c.feature.notification.center.common

/** What the notification centre asks a tab to clear. */
object ActionVisibility {
    enum class Action {
        CLEAR_ORDER_NOTIFICATIONS,
        CLEAR_PROMO_NOTIFICATIONS,
    }
}
