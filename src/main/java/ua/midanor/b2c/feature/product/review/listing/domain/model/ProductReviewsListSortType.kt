package ua.midanor.b2c.feature.product.review.listing.domain.model

/** The orders a product's reviews can be listed in; REGULAR is the server's own (newest first). */
enum class ProductReviewsListSortType { REGULAR, DATE, RATING_DESC, RATING_ASC, USEFULNESS }
