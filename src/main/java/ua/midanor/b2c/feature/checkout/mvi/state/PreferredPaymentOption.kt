package ua.midanor.b2c.feature.checkout.mvi.state

/** The payment the checkout opens with chosen (CheckoutActivity.Payload; buy-now asks for payment in parts). */
enum class PreferredPaymentOption {
    PAY_PARTS,
}
