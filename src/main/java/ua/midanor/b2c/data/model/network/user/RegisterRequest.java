/*
 * Holds the registration form's values as an immutable body. Gson writes it under name, email,
 * password and cookie, together with client_name.
 */
package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

/**
 * New customer account; the cookie carries the guest session over.
 */
public class RegisterRequest {

    @SerializedName("name")
    private String mName;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("cookie")
    private String mCookie;
    /**
     * Fixed to "Android", with no getter or constructor argument, so every registration body sends
     * the same client_name. Gson still writes it because it serializes fields, not getters.
     */
    @SerializedName("client_name")
    private String mClientName = "Android";

    public RegisterRequest(String name, String email, String password, String cookie) {
        mName = name;
        mEmail = email;
        mPassword = password;
        mCookie = cookie;
    }

    public String getName() {
        return mName;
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
