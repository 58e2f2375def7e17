package unnamed

import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus

/**
 * The card payment service's answer to a payment: done with a status, or a 3DS page to pass first
 * (its result URL ends it). An answer that leaves the order to be paid may carry the wallet's setup
 * for it (nativePaymentConfig: Google Pay's gateway, the price and the signed token), as a change of
 * the order's way of paying does (ThankYouPageRepository.changePaymentMethod).
 */
sealed class PaymentResult {
    open val nativePaymentConfig: NativePaymentConfig? get() = null

    data class Redirect(val url: String, val resultUrl: String) : PaymentResult()

    data class Completed(val status: PaymentStatus, override val nativePaymentConfig: NativePaymentConfig? = null) : PaymentResult()
}
