package ua.midanor.b2c.core.moneybox.domain

/** State of a payment in parts (instalments) of an order. */
enum class PaymentInPartsStatus {
    PENDING,
    SUCCESS,
    FAILURE,
    FAILURE_WITH_RETRY,
}
