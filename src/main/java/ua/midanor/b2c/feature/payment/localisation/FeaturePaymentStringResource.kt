/*
 * Maps the payment flow's texts to string resource ids, read through StringResource's resId.
 */
package ua.midanor.b2c.feature.payment.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The payment flow's texts. */
enum class FeaturePaymentStringResource(override val resId: Int) : StringResource {
    NATIVE_PAYMENT_TITLE(R.string.payment_native_title),
}
