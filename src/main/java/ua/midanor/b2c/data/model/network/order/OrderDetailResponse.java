/*
 * Gson fills the single order. The field has no default, so getResult returns null when "result"
 * is absent.
 */
package ua.midanor.b2c.data.model.network.order;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * One order with its details.
 */
public class OrderDetailResponse extends BaseResponse {

    @SerializedName("result")
    private OrderDetailModel mResult;

    public OrderDetailModel getResult() {
        return mResult;
    }
}
