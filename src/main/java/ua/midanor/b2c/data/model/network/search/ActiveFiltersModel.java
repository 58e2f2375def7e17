/*
 * Carries the search filters the server reports as applied and turns them back into request query
 * parameters. getActiveQueryParams maps each non-null single-value field to its query key and then
 * adds the free-form parameter pairs. The Parcelable methods copy all seven fields in a fixed
 * order.
 */
package ua.midanor.b2c.data.model.network.search;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class ActiveFiltersModel implements Parcelable {
    @SerializedName("category_alias")
    String mCategoryAlias;
    @SerializedName("search_query")
    String mSearchQuery;
    @SerializedName("tag_alias")
    String mTagAlias;
    @SerializedName("company_id")
    String mCompanyId;
    @SerializedName("delivery")
    String mDelivery;
    @SerializedName("category_id")
    String mCategoryId;
    /**
     * Each inner list is a pair: index 0 holds the parameter name and index 1 its value.
     */
    @SerializedName("parameters_tuples")
    ArrayList<ArrayList<String>> mParametersTuples;

    public String getCategoryAlias() {
        return mCategoryAlias;
    }

    public String getSearchQuery() {
        return mSearchQuery;
    }

    public String getTagAlias() {
        return mTagAlias;
    }

    public String getCompanyId() {
        return mCompanyId;
    }

    public String getDelivery() {
        return mDelivery;
    }

    public ArrayList<ArrayList<String>> getParametersTuples() {
        return mParametersTuples;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    /**
     * Builds a fresh map on each call and skips null fields, so a model with no filters yields an
     * empty map rather than null.
     */
    @NonNull
    public HashMap<String, String> getActiveQueryParams() {
        HashMap<String, String> queryParams = new HashMap<>();
        if (getCategoryAlias() != null) {
            queryParams.put("category_alias", getCategoryAlias());
        }
        // The JSON key search_query is sent as q. In the same way, tag_alias, company_id, delivery
        // and category_id below become tag, company, delivery_type and category.
        if (getSearchQuery() != null) {
            queryParams.put("q", getSearchQuery());
        }
        if (getTagAlias() != null) {
            queryParams.put("tag", getTagAlias());
        }
        if (getCompanyId() != null) {
            queryParams.put("company", getCompanyId());
        }
        if (getDelivery() != null) {
            queryParams.put("delivery_type", getDelivery());
        }
        if (getCategoryId() != null) {
            queryParams.put("category", getCategoryId());
        }
        ArrayList<ArrayList<String>> params = getParametersTuples();
        if (params != null && !params.isEmpty()) {
            // Pairs are added after the fixed keys, so a pair that repeats a name, or matches one
            // of the fixed keys, overwrites the earlier value: [[color, red], [color, blue]]
            // leaves color=blue. Each inner list needs at least two elements for get(1) to
            // succeed.
            for (ArrayList<String> item : params) {
                String key = item.get(0);
                String value = item.get(1);
                if (key != null && value != null) {
                    queryParams.put(key, value);
                }
            }
        }
        return queryParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCategoryAlias);
        dest.writeString(this.mSearchQuery);
        dest.writeString(this.mTagAlias);
        dest.writeString(this.mCompanyId);
        dest.writeString(this.mDelivery);
        dest.writeString(this.mCategoryId);
        // writeList stores the nested lists generically, and the constructor reads them back from
        // this same last position.
        dest.writeList(this.mParametersTuples);
    }

    public ActiveFiltersModel() {
    }

    protected ActiveFiltersModel(Parcel in) {
        this.mCategoryAlias = in.readString();
        this.mSearchQuery = in.readString();
        this.mTagAlias = in.readString();
        this.mCompanyId = in.readString();
        this.mDelivery = in.readString();
        this.mCategoryId = in.readString();
        // A new list is created first because readList appends into an existing list; this also
        // leaves the field non-null after unparceling.
        this.mParametersTuples = new ArrayList<>();
        in.readList(this.mParametersTuples, ArrayList.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActiveFiltersModel> CREATOR = new Parcelable.Creator<ActiveFiltersModel>() {
        @Override
        public ActiveFiltersModel createFromParcel(Parcel source) {
            return new ActiveFiltersModel(source);
        }

        @Override
        public ActiveFiltersModel[] newArray(int size) {
            return new ActiveFiltersModel[size];
        }
    };
}
