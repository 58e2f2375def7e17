package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus

/**
 * The thank-you page's calls: payment in parts starts from the order's details (as the order
 * pages start it), the receipt is the order's first fiscal receipt, and the way of paying is
 * changed on the user GraphQL endpoint (services.api + "graphql").
 */
class ThankYouPageRepository(
    private val orderRepository: OrderRepository,
    config: ApplicationConfig,
    private val client: OkHttpClient = GlobalContext.get().get(),
) {
    private val url = config.services.api.url + "graphql"

    /** The order's receipt to download. */
    data class PaymentReceipt(val url: String)

    suspend fun initPaymentInParts(orderId: Long, token: String?): Result2<Unit> =
        when (val result = orderRepository.getOrderDetails(orderId.toInt())) {
            is Result2.Success -> Result2.success(Unit)
            is Result2.Failure -> result
        }

    suspend fun getPaymentReceipt(orderId: Int, token: String?): Result2<PaymentReceipt> =
        when (val result = orderRepository.getReceipts(orderId)) {
            is Result2.Success -> result.value.firstOrNull()?.let { Result2.success(PaymentReceipt(it.downloadUrl)) }
                ?: Result2.failure(NetworkException(null))
            is Result2.Failure -> result
        }

    /**
     * Has the order (by its token) paid through the platform with the promoted option; it is then
     * unpaid until the payment is made, with the wallet's setup for it where the backend gives one.
     */
    suspend fun changePaymentMethod(paymentId: Int, companyId: Int, token: String): Result2<PaymentResult> = withContext(Dispatchers.IO) {
        try {
            val variables = buildJsonObject { put("payment_id", paymentId); put("company_id", companyId); put("token", token) }
            val data = client.graphQlData(url, "ChangeOrderPaymentMethod", CHANGE_PAYMENT_METHOD, variables)
            val changed = data["changeOrderPaymentMethod"] as? JsonObject ?: throw NetworkException(null)
            Result2.success(PaymentResult.Completed(PaymentStatus.Unpaid(null), changed.nativePayment()))
        } catch (e: Exception) {
            Result2.failure(e)
        }
    }

    private companion object {
        const val CHANGE_PAYMENT_METHOD =
            "mutation ChangeOrderPaymentMethod(\$payment_id: Int!, \$company_id: Int!, \$token: String!) " +
                "{ changeOrderPaymentMethod(paymentId: \$payment_id, companyId: \$company_id, token: \$token) { token $NATIVE_PAYMENT } }"
    }
}
