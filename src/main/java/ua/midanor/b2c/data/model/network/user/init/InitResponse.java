/*
 * Wraps the InitModel found under the response's "result" key; getResult returns null when that
 * key is absent.
 */
package ua.midanor.b2c.data.model.network.user.init;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

public class InitResponse extends BaseResponse {

    @SerializedName("result")
    private InitModel mResult;

    public InitModel getResult() {
        return mResult;
    }
}
