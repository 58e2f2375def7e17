/*
 * Maps the listing's two texts to Android string ids.
 */
package ua.midanor.b2c.feature.company.review.listing.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** Texts of the company reviews listing. */
enum class FeatureCompanyReviewListingStringResource(override val resId: Int) : StringResource {
    /**
     * NO_NETWORK points at a core resources string, not a listing one.
     */
    NO_NETWORK(R.string.core_resources_no_network),
    UNKNOWN_ERROR(R.string.company_review_listing_unknown_error),
}
