/*
 * Carries an auth code and a new password for setting a password by code, serialized by Gson.
 */
package ua.midanor.b2c.data.model.network.password;

import com.google.gson.annotations.SerializedName;

public class SetPasswordByCodeRequest {

    @SerializedName("auth_code")
    private String mAuthCode;
    @SerializedName("new_password")
    private String mPassword;

    /**
     * The authToken argument ends up in mAuthCode and is sent under the auth_code key.
     */
    public SetPasswordByCodeRequest(String authToken, String password) {
        this.mPassword = password;
        this.mAuthCode = authToken;
    }

    public String getAuthCode() {
        return mAuthCode;
    }

    public void setAuthCode(String authCode) {
        this.mAuthCode = authCode;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }
}
