package unnamed

import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus

/** The card payment service: an order paid with a saved card, with a tokenized new card, or with the platform wallet's token. */
interface PaymentRepository {
    suspend fun payWithSavedCard(orderId: Long, cardId: String): PaymentStatus

    suspend fun confirmCardPayment(orderId: Long, token: String, saveCard: Boolean): PaymentStatus

    suspend fun payWithNative(paymentSystem: String, googlePayToken: String, externalOrderId: String): PaymentStatus
}
