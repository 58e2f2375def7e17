package ua.midanor.b2c.library.analytics.event

/** The notification centre's analytics event; [NotificationCenterSource] says where it was opened from. */
class NotificationCenterPromEvent(val source: NotificationCenterSource) {
    enum class NotificationCenterSource {
        USER_ACCOUNT,
        DEEP_LINK,
        PUSH,
        CART,
        LISTING,
        PRODUCT_CARD,
    }
}
