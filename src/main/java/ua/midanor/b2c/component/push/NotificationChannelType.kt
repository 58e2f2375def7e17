package ua.midanor.b2c.component.push

/** The notification channels the app posts to: server promo pushes, local reminders, eSputnik pushes. */
enum class NotificationChannelType {
    PROMO,
    TRIGGER,
    ESPUTNIK,
}
