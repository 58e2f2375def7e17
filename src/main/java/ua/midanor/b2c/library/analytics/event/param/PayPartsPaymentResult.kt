package ua.midanor.b2c.library.analytics.event.param

/** How a payment in parts ended, as the order details' page event reports it. */
enum class PayPartsPaymentResult(val value: String)
