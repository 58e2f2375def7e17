/*
 * Maps each text of the thank-you page to its string resource id. Each resource name is order_typ_
 * followed by the constant's name in lower case, with a double underscore written as a single one.
 */
package ua.midanor.b2c.feature.order.typ.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts of the thank-you page. */
enum class FeatureOrderTypStringResource(override val resId: Int) : StringResource {
    /**
     * The double underscore separates a group, such as CHAT_FAILURE_OVERLAY or STATUS, from the
     * item inside it.
     */
    CHAT_FAILURE_OVERLAY__CLOSE_BUTTON(R.string.order_typ_chat_failure_overlay_close_button),
    CHAT_FAILURE_OVERLAY__LOGIN_BUTTON(R.string.order_typ_chat_failure_overlay_login_button),
    CHAT_FAILURE_OVERLAY__SUBTITLE(R.string.order_typ_chat_failure_overlay_subtitle),
    CHAT_FAILURE_OVERLAY__TITLE(R.string.order_typ_chat_failure_overlay_title),
    ERROR_INIT_PAYMENT_IN_PARTS(R.string.order_typ_error_init_payment_in_parts),
    ERROR_RECEIPT_DOWNLOAD(R.string.order_typ_error_receipt_download),
    ERROR_SWITCH_TO_PROMPAY(R.string.order_typ_error_switch_to_prompay),
    ORDER_NUMBER(R.string.order_typ_order_number),
    STATUS__CREATED(R.string.order_typ_status_created),
    STATUS__PAID(R.string.order_typ_status_paid),
    STATUS__PENDING(R.string.order_typ_status_pending),
    STATUS__UNPAID(R.string.order_typ_status_unpaid),
    /**
     * The constants above are sorted alphabetically, but the button labels from here down are not.
     */
    PAY_BUTTON(R.string.order_typ_pay_button),
    ORDER_DETAILS_BUTTON(R.string.order_typ_order_details_button),
    CHAT_BUTTON(R.string.order_typ_chat_button),
    COPY_ORDER_ID_BUTTON(R.string.order_typ_copy_order_id_button),
}
