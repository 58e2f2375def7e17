/*
 * Maps each of the cart list's text keys to an Android string resource id, which callers read
 * through the resId that StringResource declares. The entries hold no text: changing a text means
 * editing the string resource, while renaming or removing an entry breaks every caller that names
 * it. Each R.string field is generated from the resources at build time, so an entry pointing at a
 * missing resource fails compilation rather than at runtime.
 */
package ua.midanor.b2c.feature.cart.list.legacy.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts of the cart list. */
enum class FeatureCartListLegacyStringResource(override val resId: Int) : StringResource {
    /**
     * A double underscore splits a name into the element and its piece, so
     * CART_OVERFLOW_SNACKBAR__BUTTON and __TITLE belong to one snackbar, as the placeholder
     * entries below share a title, subtitle and button.
     */
    CART_OVERFLOW_SNACKBAR__BUTTON(R.string.feature_cart_list_legacy_cart_overflow_snackbar_button),
    CART_OVERFLOW_SNACKBAR__TITLE(R.string.feature_cart_list_legacy_cart_overflow_snackbar_title),
    CART_WHOLESALE_PRICE(R.string.feature_cart_list_legacy_cart_wholesale_price),
    EMPTY_PLACEHOLDER__BUTTON(R.string.feature_cart_list_legacy_empty_placeholder_button),
    EMPTY_PLACEHOLDER__SUBTITLE(R.string.feature_cart_list_legacy_empty_placeholder_subtitle),
    EMPTY_PLACEHOLDER__TITLE(R.string.feature_cart_list_legacy_empty_placeholder_title),
    ERROR_PLACEHOLDER__BUTTON(R.string.feature_cart_list_legacy_error_placeholder_button),
    ERROR_PLACEHOLDER__SUBTITLE(R.string.feature_cart_list_legacy_error_placeholder_subtitle),
    ERROR_PLACEHOLDER__TITLE(R.string.feature_cart_list_legacy_error_placeholder_title),
    GIFT__QUANTITY_ALERT(R.string.feature_cart_list_legacy_gift_quantity_alert),
    GIFT__QUANTITY_TEXT(R.string.feature_cart_list_legacy_gift_quantity_text),
    MIN_QUANTITY_ALERT_TEXT(R.string.feature_cart_list_legacy_min_quantity_alert_text),
    /**
     * PRICE_FORMAT and PRICE_FORMAT_WITH_MEASURE_UNIT are separate resources; which one a price
     * uses is chosen by the caller, not here.
     */
    PRICE_FORMAT(R.string.feature_cart_list_legacy_price_format),
    PRICE_FORMAT_WITH_MEASURE_UNIT(R.string.feature_cart_list_legacy_price_format_with_measure_unit),
    QUANTITY_RECALCULATED_ALERT(R.string.feature_cart_list_legacy_quantity_recalculated_alert),
    SNACKBAR_DEFAULT_ERROR(R.string.feature_cart_list_legacy_snackbar_default_error),
    SNACKBAR_NO_NETWORK_ERROR(R.string.feature_cart_list_legacy_snackbar_no_network_error),
    SNACKBAR_OUTDATED_PRICE_BUTTON(R.string.feature_cart_list_legacy_snackbar_outdated_price_button),
    SNACKBAR_OUTDATED_PRICE_TEXT(R.string.feature_cart_list_legacy_snackbar_outdated_price_text),
    SNACKBAR_QUANTITY_CHANGE(R.string.feature_cart_list_legacy_snackbar_quantity_change),
    SNACKBAR_REMOVED_PRODUCT_BUTTON(R.string.feature_cart_list_legacy_snackbar_removed_product_button),
    SNACKBAR_REMOVED_PRODUCT_TEXT(R.string.feature_cart_list_legacy_snackbar_removed_product_text),
    SNACKBAR_SUBSCRIPTION_ACTIVATED(R.string.feature_cart_list_legacy_snackbar_subscription_activated),
}
