// Stand-in for Google Play services' Smart Lock for Passwords (not served). Nothing keeps
// credentials here: a request finds none, and save and delete answer that the API is not connected.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class CredentialsApi {

    public PendingResult<CredentialRequestResult> request(GoogleApiClient client, CredentialRequest request) {
        return new PendingResult<>(new CredentialRequestResult(notConnected(), null));
    }

    public PendingResult<Status> save(GoogleApiClient client, Credential credential) {
        return new PendingResult<>(notConnected());
    }

    public PendingResult<Status> delete(GoogleApiClient client, Credential credential) {
        return new PendingResult<>(notConnected());
    }

    public PendingResult<Status> disableAutoSignIn(GoogleApiClient client) {
        return new PendingResult<>(notConnected());
    }

    private static Status notConnected() {
        return new Status(CommonStatusCodes.API_NOT_CONNECTED);
    }
}
