package ua.midanor.b2c.feature.payment

/** The payment flow's destinations; a constant's name is its route in the flow's NavHost. */
enum class PaymentFlowScreen { CARD_INPUT, PAYMENT }
