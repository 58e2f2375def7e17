package ua.midanor.b2c.component.order.localisation

import ua.midanor.b2c.R
import unnamed.PluralsResource

/** The quantity texts of the order payment in parts. */
enum class ComponentOrderPluralsResource(override val resId: Int) : PluralsResource {
    PAYMENT_IN_PARTS__MONTHS(R.plurals.component_order_payment_in_parts_months),
    PAYMENT_IN_PARTS__PAYMENTS(R.plurals.component_order_payment_in_parts_payments),
}
