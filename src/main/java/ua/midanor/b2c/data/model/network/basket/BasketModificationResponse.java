package ua.midanor.b2c.data.model.network.basket;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Reply of a quantity change or a removal: the cart as it is afterwards.
 */
public class BasketModificationResponse extends BaseResponse {

    @SerializedName("result")
    private Result mResult = new Result();

    public Result getResult() {
        return mResult;
    }

    public static class Result {

        @SerializedName("cart")
        private ArrayList<BasketCompanyModel> mBasketCompanyModels = new ArrayList<>();

        public ArrayList<BasketCompanyModel> getBasketCompanyModels() {
            return mBasketCompanyModels;
        }
    }
}
