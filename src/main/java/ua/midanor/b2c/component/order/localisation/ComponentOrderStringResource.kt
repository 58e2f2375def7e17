/*
 * Ties each order-action, order-number and payment-in-parts text to its Android string resource
 * id, which is the resId that StringResource requires, so code names a text by constant and reads
 * its id from it.
 */
package ua.midanor.b2c.component.order.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts of the order actions shared by the order screens. */
enum class ComponentOrderStringResource(override val resId: Int) : StringResource {
    ERROR_INIT_PAYMENT_IN_PARTS(R.string.component_order_error_init_payment_in_parts),
    /**
     * The ORDER_ACTION__ constants form one group; the double underscore separates the group from
     * the action, as order_action_ does in the resource names.
     */
    ORDER_ACTION__ADD_COMPANY_REVIEW(R.string.component_order_order_action_add_company_review),
    ORDER_ACTION__ARCHIVE_ORDER(R.string.component_order_order_action_archive_order),
    ORDER_ACTION__CANCEL_ORDER(R.string.component_order_order_action_cancel_order),
    ORDER_ACTION__CHAT(R.string.component_order_order_action_chat),
    ORDER_ACTION__COMPLAIN(R.string.component_order_order_action_complain),
    ORDER_ACTION__CONTACTS(R.string.component_order_order_action_contacts),
    ORDER_ACTION__COPY_ORDER_NUMBER(R.string.component_order_order_action_copy_order_number),
    ORDER_ACTION__COPY_TRACKING_NUMBER(R.string.component_order_order_action_copy_tracking_number),
    ORDER_ACTION__MORE(R.string.component_order_order_action_more),
    ORDER_ACTION__REPEAT_ORDER(R.string.component_order_order_action_repeat_order),
    ORDER_ACTION__SHOW_COMPANY_REVIEW(R.string.component_order_order_action_show_company_review),
    ORDER_ACTION__UNARCHIVE_ORDER(R.string.component_order_order_action_unarchive_order),
    ORDER_NUMBER(R.string.component_order_order_number),
    /**
     * The payment-in-parts texts that vary with a count are in ComponentOrderPluralsResource; this
     * one is a plain string.
     */
    PAYMENT_IN_PARTS__FULL_PERIOD(R.string.component_order_payment_in_parts_full_period),
}
