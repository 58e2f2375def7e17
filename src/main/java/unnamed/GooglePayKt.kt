/*
 * Wraps the Google Pay client, building every request from JSON supplied by
 * GooglePayRequestFactory.instance. A readiness check and a payment load both go through
 * PaymentsClient, and the finished payment task is handed to an activity result launcher. An
 * ApiTaskResult of PaymentData can then be turned back into a JSON string.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.contract.ApiTaskResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await

/**
 * Gives a string only when the status code is SUCCESS and a result is present; any other status or
 * a null result gives null.
 */
fun ApiTaskResult<PaymentData>.extractPaymentData(): String? {
    return if (status.statusCode == CommonStatusCodes.SUCCESS) {
        result?.let(GooglePayRequestFactory.instance::toJson)
    } else {
        null
    }
}

suspend fun PaymentsClient.isReadyToPay2(): Boolean? {
    val request = IsReadyToPayRequest.fromJson(
        GooglePayRequestFactory.instance.isReadyToPayRequestJson().toString(),
    )
    // Any failure of the check counts as "not ready"
    return runCatching {
        // If 5000 ms pass, this gives null and getOrDefault keeps it, so a timeout returns null
        // rather than false.
        withTimeoutOrNull(5000) {
            isReadyToPay(request).await()
        }
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(false)
}

fun ActivityResultLauncher<Task<PaymentData>>.requestPayment(paymentClient: PaymentsClient, gateway: String, gatewayMerchantId: String, amount: Double) {
    val request = PaymentDataRequest.fromJson(
        GooglePayRequestFactory.instance.paymentDataRequestJson(gateway, gatewayMerchantId, amount).toString(),
    )
    // The pending payment task is handed to the launcher once it completes
    paymentClient.loadPaymentData(request).addOnCompleteListener { launch(it) }
}
