package unnamed

import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentCredentials
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus
import ua.midanor.b2c.feature.payment.mvi.PaymentState

/**
 * The payment flow's view model: pays the payload's order with its credentials (a new card is
 * tokenized first) and gives the order's payment status. A delivery payment leaves the order paid
 * and the delivery with the answer; an order payment gives the answer to the order, and to the
 * delivery where it is included. A failed call leaves the payment Unknown.
 */
class PaymentViewModel(
    private val paymentRepository: PaymentRepository,
    private val tokenizeCardUseCase: TokenizeCardUseCase,
) {
    suspend fun pay(payload: PaymentState.Payload): OrderPaymentStatus {
        val status = runCatching {
            when (val credentials = payload.credentials) {
                is PaymentCredentials.ExistingCard -> paymentRepository.payWithSavedCard(payload.orderId, credentials.id)
                is PaymentCredentials.NewCard -> paymentRepository.confirmCardPayment(
                    payload.orderId, credentials.token ?: tokenizeCardUseCase(credentials.cardInfo), saveCard = true,
                )
                is PaymentCredentials.NativePayment -> paymentRepository.payWithNative(NATIVE_PAYMENT_SYSTEM, credentials.token, payload.signedOrderId)
            }
        }.getOrElse { PaymentStatus.Unknown(PaymentStatus.Unknown.Reason.UNKNOWN_ERROR) }
        return when (val type = payload.paymentType) {
            is PaymentState.PaymentType.Delivery -> OrderPaymentStatus(PaymentStatus.Paid, status)
            is PaymentState.PaymentType.Order -> OrderPaymentStatus(status, if (type.isDeliveryIncluded) status else null)
            else -> error("unknown payment type $type")
        }
    }

    private companion object {
        const val NATIVE_PAYMENT_SYSTEM = "google_pay"
    }
}
