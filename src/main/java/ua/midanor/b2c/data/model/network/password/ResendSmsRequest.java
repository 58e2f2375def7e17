package ua.midanor.b2c.data.model.network.password;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server to send the recovery SMS code to the phone again.
 */
public class ResendSmsRequest {

    @SerializedName("phone")
    private String mPhone;

    public ResendSmsRequest(String phone) {
        mPhone = phone;
    }

    public String getPhone() {
        return mPhone;
    }
}
