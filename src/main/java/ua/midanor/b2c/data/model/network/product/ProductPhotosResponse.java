package ua.midanor.b2c.data.model.network.product;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Graph reply with the main images of a company's first products.
 */
public class ProductPhotosResponse extends BaseResponse {

    @SerializedName("catalog")
    private Catalog mCatalog;

    /**
     * The products' images in catalog order; empty when the reply has none.
     */
    public ArrayList<ProductPhotosModel> getPhotos() {
        return mCatalog != null && mCatalog.mResults != null ? mCatalog.mResults : new ArrayList<>();
    }

    private static class Catalog {
        @SerializedName("results")
        private ArrayList<ProductPhotosModel> mResults;
    }

    public static class ProductPhotosModel {

        @SerializedName("url_main_image_200x200")
        private String mPhoto200x200;
        @SerializedName("url_main_image_640x640")
        private String mPhoto600x600;

        @Nullable
        public String getPhoto200x200() {
            return mPhoto200x200;
        }

        @Nullable
        public String getPhoto600x600() {
            return mPhoto600x600;
        }
    }
}
