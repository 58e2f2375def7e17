/*
 * Request body that Gson serializes for authentication, carrying the credentials, a cookie and a
 * fixed client name.
 */
package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

public class AuthRequest {

    /**
     * The username value is sent under the JSON key "email".
     */
    @SerializedName("email")
    private String mUsername;

    @SerializedName("password")
    private String mPassword;

    @SerializedName("cookie")
    private String mCookie;

    /**
     * Always "Android"; no constructor or setter changes it.
     */
    @SerializedName("client_name")
    private String mClientName = "Android";

    public AuthRequest(String username, String password, String cookie) {
        mUsername = username;
        mPassword = password;
        mCookie = cookie;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getCookie() {
        return mCookie;
    }
}
