package ua.midanor.b2c.feature.product.review.listing.model.filter

/** The sorting the listing shows as chosen. */
enum class SortingUiModel { DEFAULT, DATE, RATING_DESC, RATING_ASC, USEFULNESS }
