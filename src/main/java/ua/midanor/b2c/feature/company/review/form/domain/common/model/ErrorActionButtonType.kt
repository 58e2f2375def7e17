package ua.midanor.b2c.feature.company.review.form.domain.common.model

/** What the button of the form's error placeholder does. */
enum class ErrorActionButtonType {
    WRITE_TO_SUPPORT,
    GO_SHOPPING,
    CHANGE_ACCOUNT,
}
