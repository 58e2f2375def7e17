/*
 * Maps each text of the order details screen to its Android string resource id, exposed through
 * the resId property that StringResource declares. Each resource name is order_details_ followed
 * by the constant's name in lower case. The constants are sorted alphabetically, which puts texts
 * with the same prefix next to each other. The ids come from the generated R class, so renaming or
 * deleting a resource fails the build here rather than at run time.
 */
package ua.midanor.b2c.feature.order.details.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts of the order details. */
enum class FeatureOrderDetailsStringResource(override val resId: Int) : StringResource {
    FREE(R.string.order_details_free),
    FREE_FOR_YOU(R.string.order_details_free_for_you),
    /**
     * Of the four full-screen placeholders, only the not-authorized one has two buttons, sign in
     * and sign up. The no-connection, order-not-found and unknown-error placeholders each have a
     * title, a description and a single action button.
     */
    FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_DESCRIPTION(R.string.order_details_fullscreen_placeholder_not_authorized_description),
    FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_SIGN_IN_BUTTON(R.string.order_details_fullscreen_placeholder_not_authorized_sign_in_button),
    FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_SIGN_UP_BUTTON(R.string.order_details_fullscreen_placeholder_not_authorized_sign_up_button),
    FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_TITLE(R.string.order_details_fullscreen_placeholder_not_authorized_title),
    FULLSCREEN_PLACEHOLDER_NO_CONNECTION_ACTION_BUTTON(R.string.order_details_fullscreen_placeholder_no_connection_action_button),
    FULLSCREEN_PLACEHOLDER_NO_CONNECTION_DESCRIPTION(R.string.order_details_fullscreen_placeholder_no_connection_description),
    FULLSCREEN_PLACEHOLDER_NO_CONNECTION_TITLE(R.string.order_details_fullscreen_placeholder_no_connection_title),
    FULLSCREEN_PLACEHOLDER_ORDER_NOT_FOUND_ACTION_BUTTON(R.string.order_details_fullscreen_placeholder_order_not_found_action_button),
    FULLSCREEN_PLACEHOLDER_ORDER_NOT_FOUND_DESCRIPTION(R.string.order_details_fullscreen_placeholder_order_not_found_description),
    FULLSCREEN_PLACEHOLDER_ORDER_NOT_FOUND_TITLE(R.string.order_details_fullscreen_placeholder_order_not_found_title),
    FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_ACTION_BUTTON(R.string.order_details_fullscreen_placeholder_unknown_error_action_button),
    FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_DESCRIPTION(R.string.order_details_fullscreen_placeholder_unknown_error_description),
    FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_TITLE(R.string.order_details_fullscreen_placeholder_unknown_error_title),
    /**
     * HIDE_ALL_PRODUCTS and SHOW_ALL_PRODUCTS sit apart only because of the alphabetical order, so
     * a new constant should go where its name sorts.
     */
    HIDE_ALL_PRODUCTS(R.string.order_details_hide_all_products),
    SEGMENTED_FREE_DELIVERY_ORDER_CANCELLED(R.string.order_details_segmented_free_delivery_order_cancelled),
    SEGMENTED_FREE_DELIVERY_PAYMENT_REQUIRED(R.string.order_details_segmented_free_delivery_payment_required),
    SEGMENTED_FREE_DELIVERY_SUCCESSFULLY_USED(R.string.order_details_segmented_free_delivery_successfully_used),
    /**
     * The button text has its own constant, which follows the text it belongs to in sort order.
     */
    SHIPMENT_STATUS_NO_DELIVERY_INFO(R.string.order_details_shipment_status_no_delivery_info),
    SHIPMENT_STATUS_NO_DELIVERY_INFO_BUTTON(R.string.order_details_shipment_status_no_delivery_info_button),
    SHIPMENT_STATUS_UNAVAILABLE(R.string.order_details_shipment_status_unavailable),
    SHOW_ALL_PRODUCTS(R.string.order_details_show_all_products),
}
