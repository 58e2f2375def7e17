package ua.midanor.b2c.feature.product.review.listing.domain.model

/** The listing's rating filters, by the stars a review gives: four or five, or one or two. */
enum class RatingType(val ratings: IntRange) {
    POSITIVE(4..5),
    NEGATIVE(1..2),
}
