// Stand-in for Google Play services' GooglePlayServicesUtil: the dialog that tells the
// user Play services is not available here.
// play-services-base 18.0.1 is served but not linked: its Api<O extends Api.ApiOptions> has only the constructor
// Api(String, AbstractClientBuilder, ClientKey), which the sign-in and Smart Lock stand-ins (Auth's Api<GoogleSignInOptions>,
// Api<Void>) can't fill without Play services' own clients, and it holds GoogleSignInAccount/GoogleSignInOptions, which they define.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services are not available (" + errorCode + ")")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
