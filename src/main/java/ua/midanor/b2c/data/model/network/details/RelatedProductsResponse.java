package ua.midanor.b2c.data.model.network.details;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Graph reply with the related products of the asked product.
 */
public class RelatedProductsResponse extends BaseResponse {

    @SerializedName("products_by_id")
    private Product[] mProducts = new Product[0];

    /**
     * The related products of the first product asked for; none when the reply has no product.
     */
    public RelatedProductModel[] getRelatedProducts() {
        return mProducts.length > 0 && mProducts[0].mRelatedProducts != null
                ? mProducts[0].mRelatedProducts : new RelatedProductModel[0];
    }

    private static class Product {
        @SerializedName("related_products")
        private RelatedProductModel[] mRelatedProducts;
    }
}
