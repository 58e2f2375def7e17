package ua.midanor.b2c.feature.company.review.listing.domain

/** The direction of the reviews' sort. */
enum class CompanyReviewListingOrderType { ASC, DESC }
