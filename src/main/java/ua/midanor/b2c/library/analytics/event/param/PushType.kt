package ua.midanor.b2c.library.analytics.event.param

/** The kind of push that opened the app: a promo push from the server or a local reminder. */
enum class PushType {
    PROMO,
    TRIGGER;

    /** The name that the app's analytics events carry (AnalyticsEventDelegates). */
    val value: String get() = name.lowercase()
}
