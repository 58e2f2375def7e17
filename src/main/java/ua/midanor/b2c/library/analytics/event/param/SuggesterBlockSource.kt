package ua.midanor.b2c.library.analytics.event.param

/** The screen whose suggester block was clicked. */
enum class SuggesterBlockSource {
    PRODUCT_CARD;

    /** The name that the app's analytics events carry (AnalyticsEventDelegates). */
    val value: String get() = name.lowercase()
}
