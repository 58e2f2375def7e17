package unnamed

import ua.midanor.b2c.feature.company.review.form.domain.common.model.CompanyReviewFormTag

/** What the form shows around the review: the company, the order and its products, the tags. */
data class CompanyReviewContext(
    val companyName: String,
    val companyLogoUrl: String,
    val isTopCompany: Boolean,
    val orderStatus: String,
    val products: List<Product>,
    val tags: List<CompanyReviewFormTag>,
    val isTagSelectionOptional: Boolean,
    val comment: String = "",
    val rating: Int = 0,
    val orderId: Int = 0,
    val orderStatusTitle: String = "",
) {
    data class Product(val id: Long, val name: String, val imageUrl: String)
}
