package unnamed

import ua.midanor.b2c.feature.company.review.form.domain.common.model.CompanyReviewFormTag
import ua.midanor.b2c.feature.company.review.form.domain.common.model.CompanyReviewFormValidationStatus

/** Loads what the company review form shows, and tells whether an order may be reviewed. */
interface CompanyReviewFormContextRepository {
    suspend fun loadContext(request: ContextRequest): Result<CompanyReviewContext>

    suspend fun validateOrder(orderId: Int): Result<CompanyReviewFormValidationStatus>
}

/** Publishes a new company review. */
interface CreateCompanyReviewRepository {
    suspend fun create(body: CreateReviewBody): Result<CreatedReview>
}

/** Saves the changes of a stored company review. */
interface EditCompanyReviewRepository {
    suspend fun edit(body: EditReviewBody): Result<Unit>
}

/** Remembers that the prompt to review an order without a review was answered. */
interface OrderWithoutReviewRepository {
    suspend fun markShown()
}

data class CreateReviewBody(
    val orderId: Int,
    val tagIds: List<CompanyReviewFormTag>,
    val comment: String,
    val rating: Int,
)

data class EditReviewBody(
    val reviewId: Int,
    val tagIds: List<CompanyReviewFormTag>,
    val comment: String,
    val rating: Int,
)

data class CreatedReview(val reviewId: Int)
