package ua.midanor.b2c.component.company.review.domain.model

import unnamed.TagModel

/** A company review as the review screens keep it. */
data class CompanyReviewModel(
    val id: Int,
    val comment: String,
    val rate: Int,
    val selectedTags: List<TagModel>,
)
