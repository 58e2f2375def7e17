package ua.midanor.b2c.feature.notification.center.common

/** The tab that scrolls back to its top when its already selected tab is clicked again. */
enum class ActionScrollToTop {
    ORDERS,
    CHAT,
    PROMO,
}
