package ua.midanor.b2c.library.analytics.event.param

/** Where the company screen was opened from, as its analytics events report it. */
enum class CompanyScreenSource {
    CART,
    CHAT,
    DEEP_LINK,
    FEEDBACK_PAGE,
    LISTING,
    MERCHANT_OTHER_PRODUCTS,
    MERCHANT_UPSALE_PRODUCTS,
    ORDER_DETAILS,
    ORDER_HISTORY,
    PRODUCT_FEEDBACK_LISTING,
    PRODUCT_FEEDBACK_PAGE,
    PROFILE_REVIEW_LISTING,
    PUSH;

    /** The name that the app's analytics events carry (AnalyticsEventDelegates). */
    val value: String get() = name.lowercase()
}
