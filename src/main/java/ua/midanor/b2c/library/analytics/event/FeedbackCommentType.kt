package ua.midanor.b2c.library.analytics.event

/** What kind of text a feedback-comment event reports. */
enum class FeedbackCommentType {
    COMMENT,
}
