// Stand-in for the card payment service (a payment provider: billing, not rebuilt). It answers
// every payment unpaid unless a test's own call sets `answer`; a card's token is made from the card.
package unnamed

import ua.midanor.b2c.core.prom.pay.domain.model.CardData
import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus

class StandInPayments : PaymentRepository, TokenizeCardUseCase {
    var answer: PaymentStatus = PaymentStatus.Unpaid()

    override suspend fun payWithSavedCard(orderId: Long, cardId: String) = Result.success(answer)

    override suspend fun confirmCardPayment(orderId: Long, token: String, saveCard: Boolean) = Result.success(answer)

    override suspend fun payWithCardHolderId(orderId: Long, cardHolderId: String) = Result.success(PaymentResult.Completed(answer))

    override suspend fun confirmPayment(orderId: Long, token: String, saveCard: Boolean) = Result.success(PaymentResult.Completed(answer))

    override suspend fun payWithNative(paymentSystem: String, googlePayToken: String, externalOrderId: String) =
        Result.success(PaymentResult.Completed(answer))

    /** The one answer stands for the order's and the delivery's payment alike. */
    override suspend fun checkStatus(orderId: Long) = Result.success(OrderPaymentStatus(answer, answer))

    override suspend fun invoke(data: CardData) = Result.success("card-${data.number.takeLast(4)}-${data.expiryMonth}/${data.expiryYear}")
}
