package ua.midanor.b2c.core.prom.pay.domain.model

/** Payment system of a card; NATIVE_PAYMENT is the platform wallet, UNKNOWN any other system. */
enum class CardType {
    VISA,
    MASTERCARD,
    NATIVE_PAYMENT,
    UNKNOWN,
}
