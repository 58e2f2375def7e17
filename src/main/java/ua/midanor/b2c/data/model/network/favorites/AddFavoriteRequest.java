/*
 * Request body naming one product id to add to favorites, under the "favorite_product" key.
 */
package ua.midanor.b2c.data.model.network.favorites;

import com.google.gson.annotations.SerializedName;

public class AddFavoriteRequest {
    @SerializedName("favorite_product")
    private int mId;

    public AddFavoriteRequest(int favoriteProduct) {
        mId = favoriteProduct;
    }

    public int getId() {
        return mId;
    }
}
