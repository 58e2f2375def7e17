/*
 * Gson fills the category list from the reply, and getCategories hands back that same list object.
 */
package ua.midanor.b2c.data.model.network.basket;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Graph reply with the category of each asked product.
 */
public class ProductsCategoryResponse extends BaseResponse {

    /**
     * Starts as an empty list, so getCategories gives an empty list rather than null when
     * "products_by_id" is absent.
     */
    @SerializedName("products_by_id")
    private ArrayList<ProductCategoryModel> mCategories = new ArrayList<>();

    public ArrayList<ProductCategoryModel> getCategories() {
        return mCategories;
    }
}
