package unnamed

/** Tells whether popups must not be shown over a navigation destination. */
interface PopupScreenBlacklist {
    fun isBlacklisted(screenId: Int): Boolean
}
