/*
 * Pairs a filter value's id with its caption, filled by Gson or by the setters. It parcels both so
 * that FilterData can carry a list of them through createTypedArrayList with this CREATOR.
 */
package ua.midanor.b2c.data.model.network.search.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One value of a filter: the id sent as the query value and the caption shown.
 */
public class FilterDataEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("caption")
    private String caption;

    public FilterDataEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two strings in the order id, caption, and the Parcel constructor reads them back
        // in that order. A null string comes back as null.
        dest.writeString(id);
        dest.writeString(caption);
    }

    protected FilterDataEntity(Parcel in) {
        id = in.readString();
        caption = in.readString();
    }

    /**
     * Android looks up a Parcelable's CREATOR field by name, and FilterData also passes it to
     * createTypedArrayList, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<FilterDataEntity> CREATOR = new Parcelable.Creator<FilterDataEntity>() {
        @Override
        public FilterDataEntity createFromParcel(Parcel source) {
            return new FilterDataEntity(source);
        }

        @Override
        public FilterDataEntity[] newArray(int size) {
            return new FilterDataEntity[size];
        }
    };
}
