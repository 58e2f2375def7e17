/*
 * Request body for removing one basket item: Gson sends the item id as cart_item_id and the cookie
 * string as cookie, both set once in the constructor and only read afterwards.
 */
package ua.midanor.b2c.data.model.network.basket;

import com.google.gson.annotations.SerializedName;

public class BasketRemoveProductRequest {
    @SerializedName("cart_item_id")
    private int mCartItemId;
    @SerializedName("cookie")
    private String mCookie;

    public BasketRemoveProductRequest(int cartItemId, String cookie) {
        this.mCartItemId = cartItemId;
        this.mCookie = cookie;
    }

    public int getCartItemId() {
        return mCartItemId;
    }

    public String getCookie() {
        return mCookie;
    }
}
