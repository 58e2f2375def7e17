/*
 * Gson fills mResult from the reply's "result" key and leaves it null when the key is absent; the
 * other reply fields come from BaseResponse.
 */
package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Reply of the add-to-cart call.
 */
public class AddCartResponse extends BaseResponse {

    @SerializedName("result")
    private BasketAddProductResult mResult;

    public BasketAddProductResult getResult() {
        return mResult;
    }
}
