/*
 * Pairs the regular category and the smart category that the server sends side by side under
 * "category" and "smartcat". A key missing from the JSON leaves its field null, and its getter
 * then returns null.
 */
package ua.midanor.b2c.data.model.network.category;

import com.google.gson.annotations.SerializedName;

public class CatalogCategoryModel {

    @SerializedName("category")
    private CategoryModel mCategory;
    @SerializedName("smartcat")
    private CategoryModel mSmartCategory;

    public CategoryModel getCategory() {
        return mCategory;
    }

    public void setCategory(CategoryModel categories) {
        mCategory = categories;
    }

    public CategoryModel getSmartCategory() {
        return mSmartCategory;
    }

    public void setSmartCategory(CategoryModel smartCategory) {
        mSmartCategory = smartCategory;
    }
}
