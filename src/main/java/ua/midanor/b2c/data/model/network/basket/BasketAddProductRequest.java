/*
 * Gson request body that adds a product to the basket. @SerializedName maps the fields to the keys
 * product_id, quantity and cookie, and the quantity travels as a string. Values are fixed at
 * construction.
 */
package ua.midanor.b2c.data.model.network.basket;

import com.google.gson.annotations.SerializedName;

public class BasketAddProductRequest {
    @SerializedName("product_id")
    private int mProductId;
    @SerializedName("quantity")
    private String mQuantity;
    @SerializedName("cookie")
    private String mCookie;

    public BasketAddProductRequest(int productId, String quantity, String cookie) {
        this.mProductId = productId;
        this.mQuantity = quantity;
        this.mCookie = cookie;
    }

    public int getProductId() {
        return mProductId;
    }

    public String getQuantity() {
        return mQuantity;
    }

    public String getCookie() {
        return mCookie;
    }
}
