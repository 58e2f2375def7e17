package ua.midanor.b2c.feature.company.review.form.domain.common.model

/** A tag that the buyer can pick on the company review form. */
data class CompanyReviewFormTag(
    val id: Int,
    val text: String,
    val isSelected: Boolean,
)
