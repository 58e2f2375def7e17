package ua.midanor.b2c.data.model.network.favorites;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * The ids of the user's favourite products, in the same shape as ActionsFavoritesResponse.
 */
public class FavoritesResponse extends BaseResponse {
    @SerializedName("result")
    private Result mResult;

    /**
     * Never returns null; a missing "result" gives a new empty list.
     */
    public ArrayList<Integer> getIds() {
        return mResult != null ? mResult.getIds() : new ArrayList<>();
    }

    private static class Result {
        @SerializedName("favorites")
        private ArrayList<Integer> mIds = new ArrayList<>();

        public ArrayList<Integer> getIds() {
            return mIds;
        }
    }
}
