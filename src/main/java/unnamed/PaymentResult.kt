package unnamed

import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus

/** The card payment service's answer to a payment: done with a status, or a 3DS page to pass first (its result URL ends it). */
sealed class PaymentResult {
    data class Redirect(val url: String, val resultUrl: String) : PaymentResult()

    data class Completed(val status: PaymentStatus) : PaymentResult()
}
