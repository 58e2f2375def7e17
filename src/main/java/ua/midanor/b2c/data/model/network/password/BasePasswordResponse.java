package ua.midanor.b2c.data.model.network.password;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Reply of the password recovery calls; "result" is the server's message.
 */
public class BasePasswordResponse extends BaseResponse {

    @SerializedName("result")
    private String mResult;

    public String getResult() {
        return mResult;
    }
}
