// Stand-in for Google Play services' GoogleAuthUtil (not served): there is no Google account
// service here to issue a token, so asking for one fails.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) throws IOException {
        throw new IOException("Google account tokens are not available without Play services");
    }
}
