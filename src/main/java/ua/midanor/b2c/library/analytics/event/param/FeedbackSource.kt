package ua.midanor.b2c.library.analytics.event.param

/** Where a company review form was opened from, as the review events report it. */
enum class FeedbackSource {
    ORDER_DETAILS,
    ORDER_HISTORY,
    NOTIFICATIONS_CENTER,
    POP_UP,
}
