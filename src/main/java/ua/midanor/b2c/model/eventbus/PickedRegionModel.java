/*
 * An immutable region id and name that can cross a Parcel. writeToParcel writes the id and then
 * the name, and the Parcel constructor reads them back in that same order, which the two must
 * keep.
 */
package ua.midanor.b2c.model.eventbus;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The region the user picked in RegionActivity: posted on EventBus and returned to the caller as
 * the result extra.
 */
public class PickedRegionModel implements Parcelable {
    private final int mId;
    private final String mName;

    public PickedRegionModel(int id, String name) {
        mId = id;
        mName = name;
    }

    /**
     * Used only by CREATOR; an int first, then a string, as writeToParcel wrote them.
     */
    protected PickedRegionModel(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    public static final Creator<PickedRegionModel> CREATOR = new Creator<PickedRegionModel>() {
        @Override
        public PickedRegionModel createFromParcel(Parcel in) {
            return new PickedRegionModel(in);
        }

        @Override
        public PickedRegionModel[] newArray(int size) {
            // The array holds nulls; the caller fills it.
            return new PickedRegionModel[size];
        }
    };
}
