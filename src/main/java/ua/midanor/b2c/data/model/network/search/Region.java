/*
 * Keeps a region's id, caption and product count as Gson reads them from a search reply. It has no
 * setters and crosses Android components as a Parcelable rebuilt through CREATOR.
 */
package ua.midanor.b2c.data.model.network.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A region of a search page with the number of products found in it.
 */
public class Region implements Parcelable {

    @SerializedName("id")
    private int mId;
    @SerializedName("caption")
    private String mCaption;
    @SerializedName("count")
    private int mCount;

    public Region() {
    }

    public int getId() {
        return mId;
    }

    public String getCaption() {
        return mCaption;
    }

    public int getCount() {
        return mCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as int, string, int, and the Parcel constructor reads in the same order, so a
        // new field must be added at the same spot in both.
        dest.writeInt(mId);
        dest.writeString(mCaption);
        dest.writeInt(mCount);
    }

    protected Region(Parcel in) {
        mId = in.readInt();
        mCaption = in.readString();
        mCount = in.readInt();
    }

    public static final Parcelable.Creator<Region> CREATOR = new Parcelable.Creator<Region>() {
        @Override
        public Region createFromParcel(Parcel source) {
            return new Region(source);
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };
}
