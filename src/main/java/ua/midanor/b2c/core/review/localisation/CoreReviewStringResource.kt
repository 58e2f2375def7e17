/*
 * Gives each review text its Android string id through resId from StringResource; the entries hold
 * ids, not the texts.
 */
package ua.midanor.b2c.core.review.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** Texts shared by the review screens. */
enum class CoreReviewStringResource(override val resId: Int) : StringResource {
    REVIEW_ERROR_PLACEHOLDER_DEFAULT_TITLE(R.string.review_error_placeholder_default_title),
    REVIEW_REMOVED(R.string.review_removed),
}
