// Stand-in for Google Play services' PendingResult: the stand-ins know their result at
// once, so a callback set on it is called straight away.
// play-services-base 18.0.1 is served but not linked: its Api<O extends Api.ApiOptions> has only the constructor
// Api(String, AbstractClientBuilder, ClientKey), which the sign-in and Smart Lock stand-ins (Auth's Api<GoogleSignInOptions>,
// Api<Void>) can't fill without Play services' own clients, and it holds GoogleSignInAccount/GoogleSignInOptions, which they define.
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
