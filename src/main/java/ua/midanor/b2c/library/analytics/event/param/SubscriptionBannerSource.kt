package ua.midanor.b2c.library.analytics.event.param

/** Where the delivery subscription banner was shown, as its analytics events report it. */
enum class SubscriptionBannerSource {
    CART,
}
