package ua.midanor.b2c.data.model.network.category;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Graph reply of a category lookup: under "catalog" for an id, smart id or alias, under
 * "catalog_by_portal_url" for a site address.
 */
public class CatalogCategoryResponse extends BaseResponse {

    @SerializedName("catalog")
    private Result mResult;
    @SerializedName("catalog_by_portal_url")
    private Result mResultByPortalUrl;

    public Result getResult() {
        return mResult;
    }

    public Result getResultByPortalUrl() {
        return mResultByPortalUrl;
    }

    public static class Result {

        @SerializedName("category")
        private CategoryModel mCategory;
        @SerializedName("smartcat")
        private CategoryModel mSmartCategory;

        public CategoryModel getCategory() {
            return mCategory;
        }

        public CategoryModel getSmartCategory() {
            return mSmartCategory;
        }
    }
}
