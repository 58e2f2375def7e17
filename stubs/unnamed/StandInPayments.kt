// Stand-in for the card payment service (a payment provider: billing, not rebuilt). It answers
// every payment unpaid unless a test's own call sets `answer`; a card's token is made from the card.
package unnamed

import ua.midanor.b2c.core.prom.pay.domain.model.CardData
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus

class StandInPayments : PaymentRepository, TokenizeCardUseCase {
    var answer: PaymentStatus = PaymentStatus.Unpaid()

    override suspend fun payWithSavedCard(orderId: Long, cardId: String) = answer

    override suspend fun confirmCardPayment(orderId: Long, token: String, saveCard: Boolean) = answer

    override suspend fun payWithNative(paymentSystem: String, googlePayToken: String, externalOrderId: String) = answer

    override suspend fun invoke(data: CardData) = "card-${data.number.takeLast(4)}-${data.expiryMonth}/${data.expiryYear}"
}
