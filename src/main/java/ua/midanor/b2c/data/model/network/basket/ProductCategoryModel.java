/*
 * Links a product id to its category id and to the caption of the nested related_category object.
 */
package ua.midanor.b2c.data.model.network.basket;

import com.google.gson.annotations.SerializedName;

public class ProductCategoryModel {
    @SerializedName("id")
    private int mProductId;
    @SerializedName("category_id")
    private int mCategoryId;
    @SerializedName("related_category")
    private RelatedCategory mCategory;

    public int getProductId() {
        return mProductId;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    /**
     * Reads through the nested object, so it throws NullPointerException when the response carried
     * no related_category.
     */
    public String getCaption() {
        return mCategory.getCaption();
    }

    public static class RelatedCategory {

        @SerializedName("caption")
        private String mCaption;

        public String getCaption() {
            return mCaption;
        }
    }
}
