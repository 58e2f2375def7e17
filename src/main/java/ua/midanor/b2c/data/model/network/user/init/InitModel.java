/*
 * Holds the initialization result: a cookie and the cart grouped as BasketCompanyModel entries.
 */
package ua.midanor.b2c.data.model.network.user.init;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;

public class InitModel {

    @SerializedName("cookie")
    private String mCookie;

    @SerializedName("cart")
    private ArrayList<BasketCompanyModel> mBasket;

    public String getCookie() {
        return mCookie;
    }

    /**
     * Returns null when the JSON has no "cart" field.
     */
    public ArrayList<BasketCompanyModel> getBasket() {
        return mBasket;
    }
}
