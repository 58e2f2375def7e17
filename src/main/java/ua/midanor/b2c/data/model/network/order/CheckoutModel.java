/*
 * Maps the checkout response: an order id plus an optional auth_data object. The token and basket
 * getters pass through to that object, and they return null instead of throwing when auth_data is
 * absent from the JSON.
 */
package ua.midanor.b2c.data.model.network.order;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.user.AuthDataModel;

public class CheckoutModel {
    @SerializedName("auth_data")
    private AuthDataModel mAuthDataModel;
    @SerializedName("order_id")
    private int mOrderId;

    @Nullable
    public String getNewToken() {
        // This is null both when auth_data is missing and when the nested model has no token, so
        // callers cannot tell the two cases apart.
        return mAuthDataModel != null ? mAuthDataModel.getToken() : null;
    }

    @Nullable
    public ArrayList<BasketCompanyModel> getBasket() {
        return mAuthDataModel == null ? null : mAuthDataModel.getBasket();
    }

    public int getOrderId() {
        return mOrderId;
    }
}
