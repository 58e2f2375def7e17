package ua.midanor.b2c.feature.company.review.listing.domain

/** What the company's reviews are sorted by: their date, rating, likes or comments. */
enum class CompanyReviewListingSortType { DATE, RATING, NUMBER_OF_LIKES, NUMBER_OF_COMMENTS }
