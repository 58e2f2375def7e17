package ua.midanor.b2c.feature.payment.mvi

import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource
import unnamed.Analytics2

/** Tells the app's analytics how a payment ended. */
class PaymentAnalytics(private val analytics: Analytics2) {
    fun track(state: PaymentState) =
        analytics.track(PaymentFinished(state.payload.source, state.payload.orderId, state.paymentStatus))

    /** Where the payment was started, the order, and the order's payment status at the end. */
    data class PaymentFinished(val source: PrompayPaymentSource, val orderId: Long, val status: OrderPaymentStatus)
}
