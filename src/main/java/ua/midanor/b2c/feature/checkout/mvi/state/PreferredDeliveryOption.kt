package ua.midanor.b2c.feature.checkout.mvi.state

/** The delivery the checkout opens with chosen (CheckoutActivity.Payload); no opener names one yet. */
enum class PreferredDeliveryOption
