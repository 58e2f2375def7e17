package unnamed

/** The popup requests that the app's screens send by name. */
object AppPopup {
    /** What the user is at when a screen asks for a popup: an order still under way (its tracking). */
    enum class Trigger : NotificationPopupRequest {
        ACTIVE_ORDER,
    }
}
