/*
 * Reads an authentication response whose "result" is an array of AuthDataModel.
 */
package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

public class AuthResponse extends BaseResponse {

    @SerializedName("result")
    private AuthDataModel[] mResult;

    /**
     * Returns only the first element, so the array must be present and non-empty.
     */
    public AuthDataModel getResult() {
        return mResult[0];
    }
}
