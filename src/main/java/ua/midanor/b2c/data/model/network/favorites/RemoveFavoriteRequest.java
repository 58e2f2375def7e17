/*
 * Request body naming one product id to remove from favorites, under the same "favorite_product"
 * key as the add request.
 */
package ua.midanor.b2c.data.model.network.favorites;

import com.google.gson.annotations.SerializedName;

public class RemoveFavoriteRequest {
    @SerializedName("favorite_product")
    private int mId;
    public RemoveFavoriteRequest(int favoriteProduct) {
        mId = favoriteProduct;
    }

    public int getId() {
        return mId;
    }
}
