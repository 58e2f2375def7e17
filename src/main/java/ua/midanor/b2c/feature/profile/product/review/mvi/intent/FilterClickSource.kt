package ua.midanor.b2c.feature.profile.product.review.mvi.intent

/** The filter chip the user tapped on their product reviews. */
enum class FilterClickSource { POSITIVE, NEGATIVE, WITH_MEDIA, WITH_COMMENT }
