package ua.midanor.b2c.core.models.notification.settings

/** A notification subscription the user can turn on or off in the settings. */
class NotificationSubscription {

    /** What the subscription's notifications are about: the user's orders, or promotions. */
    enum class SubscriptionType {
        ORDER,
        PROMO,
    }
}
