package unnamed

import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus

/**
 * The card payment service: a delivery paid with a saved card or a tokenized new card (its status),
 * an order paid with a saved card, a tokenized new card or the platform wallet's token (its status,
 * or a 3DS page to pass first), and an order's payment status checked again while it is pending.
 */
interface PaymentRepository {
    suspend fun payWithSavedCard(orderId: Long, cardId: String): Result<PaymentStatus>

    suspend fun confirmCardPayment(orderId: Long, token: String, saveCard: Boolean): Result<PaymentStatus>

    suspend fun payWithCardHolderId(orderId: Long, cardHolderId: String): Result<PaymentResult>

    suspend fun confirmPayment(orderId: Long, token: String, saveCard: Boolean): Result<PaymentResult>

    suspend fun payWithNative(paymentSystem: String, googlePayToken: String, externalOrderId: String): Result<PaymentResult>

    suspend fun checkStatus(orderId: Long): Result<OrderPaymentStatus>
}
