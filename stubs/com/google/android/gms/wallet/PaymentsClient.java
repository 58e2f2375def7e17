// Stand-in for Google Pay's PaymentsClient (play-services-wallet, billing: not rebuilt). No wallet
// is set up on this machine: it is not ready to pay and its payment sheet ends cancelled (unpaid),
// unless a test's own call gives the wallet a card's payment data (setTestPaymentData).
package com.google.android.gms.wallet;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private static volatile String testPaymentData;

    public PaymentsClient(Context context) {
    }

    /** For tests only: the payment data (Google Pay's JSON) that the sheet answers with; null for none. */
    public static void setTestPaymentData(String paymentDataJson) {
        testPaymentData = paymentDataJson;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(testPaymentData != null);
    }

    /** The sheet's answer: the wallet's payment data, or a cancelled task. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String data = testPaymentData;
        if (data != null) return Tasks.forResult(PaymentData.fromJson(data));
        return Tasks.forCanceled();
    }
}
