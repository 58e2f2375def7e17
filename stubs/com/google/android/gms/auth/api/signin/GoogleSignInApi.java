// Stand-in for Google Play services' GoogleSignInApi (not served). The sign-in intent opens
// SignInHubActivity, which closes as cancelled, and a result read back from any intent is a failure
// without an account. It never signs anyone in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.getContext(), SignInHubActivity.class);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult(null, new Status(CommonStatusCodes.API_NOT_CONNECTED));
    }
}
