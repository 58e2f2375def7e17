package ua.midanor.b2c.feature.profile.review.mvi.state

/** The tabs of the user's reviews screen: reviews of products, and reviews of companies. */
enum class TabDestination {
    USER_REVIEW,
    COMPANY_REVIEW,
}
