/*
 * Pairs the new phone with its SMS code in an immutable body that Gson writes under the keys phone
 * and sms_token.
 */
package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

/**
 * New phone with the SMS code that confirms it.
 */
public class ChangePhoneRequest {

    @SerializedName("phone")
    private String mPhone;
    @SerializedName("sms_token")
    private String mSmsToken;

    /**
     * Both values are stored as given, without checks.
     */
    public ChangePhoneRequest(String phone, String smsToken) {
        mPhone = phone;
        mSmsToken = smsToken;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getSmsToken() {
        return mSmsToken;
    }
}
