package ua.midanor.b2c.feature.company.review.form.domain.common.model

/** Whether the order may get a company review, as the server answers it. */
enum class CompanyReviewFormValidationStatus {
    VALID,
    CREATE_OPINION_TIME_EXPIRED,
    ORDER_IN_MULTI_ACCOUNT,
    ORDER_IN_ANOTHER_ACCOUNT,
    NO_ORDER,
}
