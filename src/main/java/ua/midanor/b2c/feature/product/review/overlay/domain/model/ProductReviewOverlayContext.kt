package ua.midanor.b2c.feature.product.review.overlay.domain.model

/** How much of a review its overlay shows; [FULL] shows the whole review. */
enum class ProductReviewOverlayContext { FULL }
