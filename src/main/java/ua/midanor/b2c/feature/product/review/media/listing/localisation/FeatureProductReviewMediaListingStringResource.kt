package ua.midanor.b2c.feature.product.review.media.listing.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts of the review media listing. */
enum class FeatureProductReviewMediaListingStringResource(override val resId: Int) : StringResource {
    PAGINATION_ERROR(R.string.feature_product_review_media_listing_pagination_error),
}
