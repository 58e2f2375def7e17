/*
 * Wraps the suggestion list taken from the "results" field of a suggest response.
 */
package ua.midanor.b2c.data.model.network.suggest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;

public class SuggestResponse extends BaseResponse {

    @SerializedName("results")
    private ArrayList<SuggestionModel> mResult;

    public ArrayList<SuggestionModel> getResult() {
        return mResult;
    }

    /**
     * Treats a missing list the same as an empty one, so callers can check this before getResult,
     * which may return null.
     */
    public boolean isEmpty() {
        return (mResult == null || mResult.size() == 0);
    }
}
