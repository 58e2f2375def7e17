package ua.midanor.b2c.library.analytics.event.param

/** The delivery subscription that a banner offers: the paid one, or the free trial. */
enum class SubscriptionType {
    FULL,
    TRIAL,
}
