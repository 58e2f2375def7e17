/*
 * Sends a phone number and an SMS token for verification. The token can only be set through the
 * constructor, while the phone also has a setter.
 */
package ua.midanor.b2c.data.model.network.password;

import com.google.gson.annotations.SerializedName;

public class SmsTokenVerificationRequest {

    @SerializedName("phone")
    private String mPhone;
    @SerializedName("sms_token")
    private String mSmsToken;

    public SmsTokenVerificationRequest(String phone, String smsToken) {
        mPhone = phone;
        mSmsToken = smsToken;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }
}
