/*
 * Holds a category's id, caption and product count, filled by Gson or by the setters, and parcels
 * the three fields as int, string, int in that order. The id defaults to -1, so an entry built
 * without data, such as the all-categories one, can be told apart from a real category.
 */
package ua.midanor.b2c.data.model.network.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A category of a search page: the current one or one of those with most products. A model made
 * here without data (the "all categories" entry) has id -1.
 */
public class CategoryModel implements Parcelable {

    /**
     * Gson keeps this -1 only when "id" is missing from the JSON, because the default constructor
     * runs before the fields are set; an id that is present overwrites it.
     */
    @SerializedName("id")
    private int id = -1;
    @SerializedName("caption")
    private String caption;
    @SerializedName("count")
    private int count;

    public CategoryModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(caption);
        dest.writeInt(count);
    }

    protected CategoryModel(Parcel in) {
        // Reads int, string, int in the order writeToParcel wrote them; -1 survives the round trip
        // like any other id.
        id = in.readInt();
        caption = in.readString();
        count = in.readInt();
    }

    public static final Parcelable.Creator<CategoryModel> CREATOR = new Parcelable.Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel source) {
            return new CategoryModel(source);
        }

        @Override
        public CategoryModel[] newArray(int size) {
            return new CategoryModel[size];
        }
    };
}
