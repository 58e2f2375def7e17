package ua.midanor.b2c.library.analytics.event.param

/** Where the order details page was opened from, as the order events report it. */
enum class OrderDetailsSource {
    CHAT,
    CHAT_BOT,
    DEEP_LINK,
    MAIN_SCREEN,
    NOTIFICATIONS_CENTER,
    ORDER_HISTORY,
    PUSH,
    THANK_U_PAGE;

    /** The name that the app's analytics events carry (AnalyticsEventDelegates). */
    val value: String get() = name.lowercase()
}
