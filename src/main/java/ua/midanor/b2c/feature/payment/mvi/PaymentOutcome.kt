package ua.midanor.b2c.feature.payment.mvi

import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentCredentials

/** How the payment ends: with the order's payment status and the credentials it was paid with, or closed back to the order. */
sealed class PaymentOutcome {
    data class Finished(val paymentStatus: OrderPaymentStatus, val paymentCredentials: PaymentCredentials) : PaymentOutcome()

    data class Back(val orderId: Long) : PaymentOutcome()
}
