package ua.midanor.b2c.data.model.network.password;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Reply of the SMS token verification and of setting a password by code: the accounts found.
 */
public class PasswordVerificationResponse extends BaseResponse {

    @SerializedName("result")
    private ArrayList<SmsTokenVerificationUserModel> mResult = new ArrayList<>();

    public ArrayList<SmsTokenVerificationUserModel> getResult() {
        return mResult;
    }
}
