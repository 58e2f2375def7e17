package ua.midanor.b2c.core.prom.pay.domain.model

/** What a payment pays for: the order itself, or its delivery. */
enum class PaymentType {
    ORDER,
    DELIVERY,
}
