package ua.midanor.b2c.feature.product.review.media.listing.mvi

/** What the media listing's screen hands to its store (StoreDelegate); the screen's intents are [UiIntent]. */
sealed interface ProductReviewMediaListingIntent
