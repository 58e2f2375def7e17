package unnamed

/** Feature switches of the notification popups, as FeatureToggle reads them (by name). */
enum class FeatureKeys {
    NOTIFICATION_POPUP,
}
