/*
 * Gson request body that names one basket item by cart_item_id and carries the session cookie,
 * with no quantity. It serves calls that need only the item's identity.
 */
package ua.midanor.b2c.data.model.network.basket;

import com.google.gson.annotations.SerializedName;

public class BasketModificationRequest {
    @SerializedName("cart_item_id")
    private int mCartItemId;
    @SerializedName("cookie")
    private String mCookie;

    public BasketModificationRequest(int cartItemId, String cookie) {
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
