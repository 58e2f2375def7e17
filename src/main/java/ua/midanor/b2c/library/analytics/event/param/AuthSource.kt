package ua.midanor.b2c.library.analytics.event.param

/** Where a sign-in was asked for, as the sign-in events report it. */
enum class AuthSource {
    MAIN,
    PROFILE,
    PRODUCT_CARD,
    ADD_TO_WISHLIST,
    CHAT_SUPPORT,
    NOTIFICATIONS_CENTER,
    PRODUCT_FEEDBACK_PAGE,
    PRODUCT_FEEDBACK_LISTING,
    SUBSCRIPTION_MANAGEMENT,
}
