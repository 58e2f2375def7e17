// Stand-in for the screen of Google Play services that a Google sign-in opens (not served). There
// is no Google account here to pick, so it closes at once as cancelled, without a result: the
// caller then reports a failed sign-in. It never signs anyone in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
