/*
 * Wraps the server's "products_by_id" array of full product cards and returns its first element,
 * or null when the array is missing or empty.
 */
package ua.midanor.b2c.data.model.network.details;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

public class ProductCardResponse extends BaseResponse {
    @SerializedName("products_by_id")
    private ProductCardModel[] mProducts;

    @Nullable
    public ProductCardModel getProduct() {
        return mProducts != null && mProducts.length > 0 ? mProducts[0] : null;
    }
}
