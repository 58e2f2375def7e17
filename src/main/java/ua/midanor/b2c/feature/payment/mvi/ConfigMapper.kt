package ua.midanor.b2c.feature.payment.mvi

import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus
import unnamed.PaymentResult

/** The payment executor's messages, which PaymentReducer folds into the PaymentState. */
sealed class ConfigMapper {
    /** A status check is going out. */
    data object StatusCheckStarted : ConfigMapper()

    /** The order's payment status as the service gives it. */
    data class PaymentStatusReceived(val status: OrderPaymentStatus) : ConfigMapper()

    /** The order's own payment has this status. */
    data class Order(val status: PaymentStatus) : ConfigMapper()

    /** The delivery's payment has this status. */
    data class Delivery(val status: PaymentStatus) : ConfigMapper()

    /** The typed-in card was tokenized into this token. */
    data class ThreeDs(val token: String) : ConfigMapper()

    /** The service asks for the card's 3DS check on its page. */
    data class Native(val redirect: PaymentResult.Redirect) : ConfigMapper()

    /** The screen is closed without the exit overlay. */
    data object Closed : ConfigMapper()
}
