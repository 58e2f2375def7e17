// Stand-in for the Facebook SDK's AccessToken (not served): the token a Facebook login issues.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
