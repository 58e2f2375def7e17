// Stand-in for Google Play services' Scopes (not served): the OAuth scope names the sign-in asks for.
package com.google.android.gms.common;

public final class Scopes {
    public static final String PROFILE = "profile";
    public static final String EMAIL = "email";
    public static final String OPEN_ID = "openid";

    private Scopes() {
    }
}
