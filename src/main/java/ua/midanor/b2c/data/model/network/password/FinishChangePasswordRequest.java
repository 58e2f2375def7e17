/*
 * Carries the final step of a password change: user id, SMS token, phone and the new password,
 * with Gson serialization keys. All four are set once in the constructor, and there are no
 * setters.
 */
package ua.midanor.b2c.data.model.network.password;

import com.google.gson.annotations.SerializedName;

public class FinishChangePasswordRequest {

    @SerializedName("sms_token")
    private String mSmsToken;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("new_password")
    private String mNewPassword;
    @SerializedName("user_id")
    private int mUserId;

    /**
     * The argument named password is stored in the new_password JSON field.
     */
    public FinishChangePasswordRequest(int userId, String smsToken, String phone, String password) {
        mUserId = userId;
        mSmsToken = smsToken;
        mPhone = phone;
        mNewPassword = password;
    }

    public String getSmsToken() {
        return mSmsToken;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getNewPassword() {
        return mNewPassword;
    }

    public int getUserId() {
        return mUserId;
    }
}
