package ua.midanor.b2c.component.company.review.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** Texts shared by the review lists. */
enum class ComponentCompanyReviewStringResource(override val resId: Int) : StringResource {
    CANT_DELETE_REVIEW(R.string.review_cant_delete),
}
