package ua.midanor.b2c.library.analytics.event.param

/** Where a web view (subscriptions, landing) was opened from, as the web-view events report it. */
enum class WebViewSource {
    CART,
    CUSTOM_LANDING,
    DEEP_LINK,
    ORDER_DETAILS,
    PROFILE,
    THANK_U_PAGE,
}
