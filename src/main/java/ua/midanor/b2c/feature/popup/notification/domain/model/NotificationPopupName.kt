package ua.midanor.b2c.feature.popup.notification.domain.model

/** The notification popups (NotificationPopup's kinds), by the key their settings are kept under. */
enum class NotificationPopupName(val key: String) {
    PERMISSION("PERMISSION_POPUP"),
    FORCE_PERMISSION("FORCE_PERMISSION_POPUP"),
    TRACK_YOUR_ORDER("TRACK_YOUR_ORDER_POPUP"),
    NEWS("NEWS_POPUP"),
}
