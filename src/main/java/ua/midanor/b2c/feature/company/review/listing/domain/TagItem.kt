package ua.midanor.b2c.feature.company.review.listing.domain

/** A review tag of a company and the number of its reviews that carry it. */
data class TagItem(
    val id: Int,
    val text: String,
    val count: Int,
)
