package ua.midanor.b2c.data.model.network.user;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;

/**
 * What adding a product to the cart returns: the cart as it is after the add.
 */
public class BasketAddProductResult {

    @SerializedName("cart")
    private ArrayList<BasketCompanyModel> mBasket = new ArrayList<>();

    public ArrayList<BasketCompanyModel> getBasket() {
        return mBasket;
    }
}
