/*
 * Gson response whose products_by_id array holds the basket cards; getResult is null when that key
 * is absent.
 */
package ua.midanor.b2c.data.model.network.basket;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

public class BasketCardListResponse extends BaseResponse {
    @SerializedName("products_by_id")
    private BasketProductCardModel[] mResult;

    public BasketProductCardModel[] getResult() {
        return mResult;
    }
}
