/*
 * Wraps the "product_by_prosale_context" array of product cards and hands out its first card.
 */
package ua.midanor.b2c.data.model.network.details;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

public class ProsaleProductCardResponse extends BaseResponse {
    @SerializedName("product_by_prosale_context")
    private ProductCardModel[] mProducts;

    public ProductCardModel getProduct() {
        // Expects the array to be present and to hold at least one card before this is called.
        return mProducts[0];
    }
}
