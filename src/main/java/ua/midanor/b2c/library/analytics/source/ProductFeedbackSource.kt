package ua.midanor.b2c.library.analytics.source

/** Where the product feedback (review) form was opened from. */
enum class ProductFeedbackSource {
    ORDER_DETAILS,
    MAIN_PAGE,
}
