package unnamed

/** What the thank-you page's store does by itself: map the order into the page once it starts. */
sealed class ThankYouPageAction {
    object Load : ThankYouPageAction()
}
