package unnamed

/** The popup state when no popup is to be shown. */
object NoPopup : Popup(null)
