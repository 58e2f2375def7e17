package ua.midanor.b2c.data.model.network.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;

/**
 * Reply of order creation: the new order's id, the cart left over and, for a guest who got an
 * account with the order, the new token.
 */
public class CreateOrderResponse extends BaseResponse {

    @SerializedName("result")
    private Result mResult = new Result();

    public Result getResult() {
        return mResult;
    }

    public static class Result {

        @SerializedName("order_id")
        private int mOrderId;
        @SerializedName("new_token")
        private String mNewToken;
        @SerializedName("cart")
        private ArrayList<BasketCompanyModel> mBasket;

        public int getOrderId() {
            return mOrderId;
        }

        public String getNewToken() {
            return mNewToken;
        }

        public ArrayList<BasketCompanyModel> getBasket() {
            return mBasket;
        }
    }
}
