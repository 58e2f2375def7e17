package unnamed

import com.google.android.gms.wallet.PaymentData
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Google Pay's request bodies (its JSON form, API version 2): a card, tokenized for the card
 * payment service's gateway, paid in hryvnias; and the wallet's answer as JSON, the token that the
 * payment service is sent.
 */
class GooglePayRequestFactory {

    private fun baseRequest(): JSONObject = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    private fun cardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters",
            JSONObject()
                .put("allowedAuthMethods", JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                .put("allowedCardNetworks", JSONArray().put("MASTERCARD").put("VISA")),
        )

    fun isReadyToPayRequestJson(): JSONObject =
        baseRequest().put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))

    fun paymentDataRequestJson(gateway: String, gatewayMerchantId: String, amount: Double): JSONObject {
        val tokenization = JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject().put("gateway", gateway).put("gatewayMerchantId", gatewayMerchantId))
        return baseRequest()
            .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod().put("tokenizationSpecification", tokenization)))
            .put(
                "transactionInfo",
                JSONObject()
                    .put("totalPriceStatus", "FINAL")
                    .put("totalPrice", String.format(Locale.US, "%.2f", amount))
                    .put("currencyCode", "UAH")
                    .put("countryCode", "UA"),
            )
    }

    fun toJson(paymentData: PaymentData): String = paymentData.toJson()

    companion object {
        val instance = GooglePayRequestFactory()
    }
}
