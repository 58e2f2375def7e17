// Stand-in for Google Pay's PaymentData (play-services-wallet, billing: not rebuilt): what the payment sheet gives back,
// kept in its JSON form.
package com.google.android.gms.wallet;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
