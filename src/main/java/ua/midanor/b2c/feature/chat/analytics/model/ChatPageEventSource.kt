package ua.midanor.b2c.feature.chat.analytics.model

/** Where the chat page was opened from, as the chat page events report it. */
enum class ChatPageEventSource {
    DEEP_LINK,
    NOTIFICATION_CENTER,
    ORDER_DETAILS,
    ORDER_HISTORY,
    PRODUCT_CARD,
    PUSH,
    THANK_U_PAGE,
}
