package ua.midanor.b2c.feature.profile.company.review.mvi.intent

/** The filter chip the user tapped on their company reviews. */
enum class CompanyReviewFilterClickSource { WITH_COMMENT, POSITIVE, NEGATIVE }
