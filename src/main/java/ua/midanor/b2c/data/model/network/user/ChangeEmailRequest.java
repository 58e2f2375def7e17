/*
 * Built once with all three values and read back only through getters. Gson serializes the fields
 * under their SerializedName keys, so the JSON body holds email, password and cookie.
 */
package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

/**
 * New e-mail, confirmed with the password, for the session of the cookie.
 */
public class ChangeEmailRequest {

    @SerializedName("email")
    private String mEmail;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("cookie")
    private String mCookie;

    /**
     * The arguments are stored as given, without checks.
     */
    public ChangeEmailRequest(String email, String password, String cookie) {
        mEmail = email;
        mPassword = password;
        mCookie = cookie;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getCookie() {
        return mCookie;
    }
}
