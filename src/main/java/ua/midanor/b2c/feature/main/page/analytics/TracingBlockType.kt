package ua.midanor.b2c.feature.main.page.analytics

/** The main page blocks whose loading the main page trace times (the trace lists their names). */
enum class TracingBlockType {
    BANNER,
    RECOMMENDED_CATEGORY,
    SATU_PROTECTION,
    ASK_REVIEW_CAROUSEL,
}
