/*
 * Gson request body that sets the quantity of one basket item. The item is named by its
 * cart_item_id, and the session cookie goes with it. There are no getters; Gson reads the fields
 * reflectively.
 */
package ua.midanor.b2c.data.model.network.basket;

import com.google.gson.annotations.SerializedName;

public class BasketChangeProductQuantityRequest {
    @SerializedName("cart_item_id")
    private int mCartItemId;
    @SerializedName("quantity")
    private String mQuantity;
    @SerializedName("cookie")
    private String mCookie;

    public BasketChangeProductQuantityRequest(int cartItemId, String quantity, String cookie) {
        this.mCartItemId = cartItemId;
        this.mQuantity = quantity;
        this.mCookie = cookie;
    }
}
