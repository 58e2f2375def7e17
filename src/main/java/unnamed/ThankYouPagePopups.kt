package unnamed

/** The popups the thank-you page asks the popup service for. */
sealed class ThankYouPagePopups {
    /** The support popup after an order is made. */
    object SupportPopup : ThankYouPagePopups(), PopupRequest {
        val content: PopupRequest get() = this
    }
}
