package ua.midanor.b2c.component.product.review.domain.model

/** What a sign-in dialog on a review screen is shown for: a like or dislike, or the seller's price history. */
enum class ProductReviewAuthDialogContext { LIKES, CHAT }
