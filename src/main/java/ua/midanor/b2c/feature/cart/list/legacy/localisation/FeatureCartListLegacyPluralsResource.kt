package ua.midanor.b2c.feature.cart.list.legacy.localisation

import ua.midanor.b2c.R
import unnamed.PluralsResource

/** The quantity texts of the cart list. */
enum class FeatureCartListLegacyPluralsResource(override val resId: Int) : PluralsResource {
    ORDER_MIN_QUANTITY(R.plurals.feature_cart_list_legacy_order_min_quantity),
}
