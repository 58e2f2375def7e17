package ua.midanor.b2c.feature.profile.company.review.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** Texts of the user's reviews lists. */
enum class FeatureProfileCompanyReviewStringResource(override val resId: Int) : StringResource {
    FEATURE_PROFILE_COMPANY_REVIEW_CANT_LOAD_REVIEW_LIST(R.string.company_review_listing_unknown_error),
    FEATURE_PROFILE_COMPANY_REVIEW_RETRY(R.string.company_review_listing_retry),
}
