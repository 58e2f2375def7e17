package ua.midanor.b2c.feature.cart.list.legacy.localisation

import ua.midanor.b2c.R
import unnamed.ArrayResource

/** The lists of texts of the cart list. */
enum class FeatureCartListLegacyArrayResource(override val resId: Int) : ArrayResource {
    NON_FRACTIONAL_MEASURE_UNITS(R.array.feature_cart_list_legacy_non_fractional_measure_units),
}
