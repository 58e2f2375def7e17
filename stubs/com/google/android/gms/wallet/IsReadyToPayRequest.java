// Stand-in for Google Pay's IsReadyToPayRequest (play-services-wallet, billing: not rebuilt): a request to ask whether the wallet can pay,
// kept in its JSON form.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
