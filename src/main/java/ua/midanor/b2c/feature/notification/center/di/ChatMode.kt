package ua.midanor.b2c.feature.notification.center.di

/** The rooms the notification centre's chat tab lists: all, the active, the banned or the archived ones. */
enum class ChatMode {
    ALL,
    ACTIVE,
    BANNED,
    ARCHIVED,
}
