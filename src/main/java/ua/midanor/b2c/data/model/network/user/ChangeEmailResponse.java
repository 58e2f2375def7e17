package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Reply with the user as the server now has it.
 */
public class ChangeEmailResponse extends BaseResponse {

    @SerializedName("result")
    private AuthDataModel[] mResult;

    /**
     * Like AuthResponse, the first (only) entry of the result.
     */
    public AuthDataModel getResult() {
        return mResult[0];
    }
}
