package ua.midanor.b2c.feature.company.review.form.data.context.response

import kotlinx.serialization.Serializable

/** The code of the server's answer on whether an order may get a company review (CompanyReviewCreationValidationResponse). */
@Serializable
enum class StatusCode {
    VALID,
    CREATE_OPINION_TIME_EXPIRED,
    ORDER_IN_MULTI_ACCOUNT,
    ORDER_IN_ANOTHER_ACCOUNT,
    NO_ORDER,
}
