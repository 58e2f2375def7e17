// Stand-in for Google Play services' GoogleSignInApi (not served). No Google sign-in screen exists
// here: the sign-in intent names Play services' action, which nothing on this host answers, and a
// result read back from any intent is a failure without an account. It never signs anyone in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult(null, new Status(CommonStatusCodes.API_NOT_CONNECTED));
    }
}
