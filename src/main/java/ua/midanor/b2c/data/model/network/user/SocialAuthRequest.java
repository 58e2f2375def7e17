/*
 * Holds the provider's access token, the provider name and the session cookie as an immutable body
 * that Gson writes under its SerializedName keys.
 */
package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-in with the access token of a social provider.
 */
public class SocialAuthRequest {

    @SerializedName("access_token")
    private String mAccessToken;
    @SerializedName("provider")
    private String mProvider;
    @SerializedName("cookie")
    private String mCookie;
    /**
     * Every body carries client_name "Android", set here rather than through the constructor, the
     * same way RegisterRequest does.
     */
    @SerializedName("client_name")
    private String mClientName = "Android";

    public SocialAuthRequest(String accessToken, String provider, String cookie) {
        mAccessToken = accessToken;
        mProvider = provider;
        mCookie = cookie;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getProvider() {
        return mProvider;
    }

    public String getCookie() {
        return mCookie;
    }
}
