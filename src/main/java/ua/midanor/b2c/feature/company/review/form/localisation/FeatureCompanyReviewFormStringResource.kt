/*
 * Maps each text of the company review form to its Android string id, which the StringResource
 * contract exposes as resId.
 */
package ua.midanor.b2c.feature.company.review.form.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** Texts of the company review form. */
enum class FeatureCompanyReviewFormStringResource(override val resId: Int) : StringResource {
    /**
     * The names follow the validation statuses other than VALID.
     */
    ERROR_CREATE_OPINION_TIME_EXPIRED(R.string.company_review_form_error_time_expired),
    ERROR_ORDER_IN_MULTI_ACCOUNT(R.string.company_review_form_error_order_in_multi_account),
    ERROR_ORDER_IN_ANOTHER_ACCOUNT(R.string.company_review_form_error_order_in_another_account),
    ERROR_NO_ORDER(R.string.company_review_form_error_no_order),
    /**
     * Button titles, one for each ErrorActionButtonType value.
     */
    ERROR_BUTTON_GO_SHOPPING(R.string.company_review_form_error_button_go_shopping),
    ERROR_BUTTON_CHANGE_ACCOUNT(R.string.company_review_form_error_button_change_account),
    ERROR_BUTTON_WRITE_TO_SUPPORT(R.string.company_review_form_error_button_write_to_support),
}
