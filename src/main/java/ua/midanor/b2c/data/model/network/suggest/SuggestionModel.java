package ua.midanor.b2c.data.model.network.suggest;

import com.google.gson.annotations.SerializedName;

/**
 * One search suggestion: a query, optionally within a category, with its kind ("category",
 * "search_term" or "tag") and how many products it finds.
 */
public class SuggestionModel {

    @SerializedName("type")
    private String mType;
    @SerializedName("name")
    private String mName;
    @SerializedName("query")
    private String mQuery;
    @SerializedName("category_id")
    private int mCategoryId;
    @SerializedName("hits")
    private int mHits;

    public String getType() {
        return mType;
    }

    public String getName() {
        return mName;
    }

    public String getQuery() {
        return mQuery;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    public int getHits() {
        return mHits;
    }
}
