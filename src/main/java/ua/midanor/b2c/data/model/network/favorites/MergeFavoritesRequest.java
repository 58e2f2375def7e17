/*
 * Request body carrying an int array of favorite ids under "local_favorites"; the array is stored
 * and returned as given, not copied.
 */
package ua.midanor.b2c.data.model.network.favorites;

import com.google.gson.annotations.SerializedName;

public class MergeFavoritesRequest {
    @SerializedName("local_favorites")
    private int[] mFavorites;

    public MergeFavoritesRequest(int[] favorites) {
        mFavorites = favorites;
    }

    public int[] getFavorites() {
        return mFavorites;
    }
}
