package ua.midanor.b2c.data.model.network.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * The user's orders, newest first as the server sends them.
 */
public class OrderHistoryResponse extends BaseResponse {

    @SerializedName("result")
    private ArrayList<OrderHistoryItemModel> mResult = new ArrayList<>();

    public ArrayList<OrderHistoryItemModel> getResult() {
        return mResult;
    }
}
