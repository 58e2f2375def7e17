/*
 * Holds one short review (author, rating, creation date) parsed by Gson, and passes it between
 * Android components as a Parcelable.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShortCommentModel implements Parcelable {
    @SerializedName("author_name")
    private String mAuthorName;
    @SerializedName("rating")
    private int mRating;
    @SerializedName("date_created")
    private String mDateCreated;

    /**
     * Declared explicitly because the Parcel constructor would otherwise remove the implicit
     * no-argument constructor.
     */
    public ShortCommentModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: string, int,
        // string.
        dest.writeString(mAuthorName);
        dest.writeInt(mRating);
        dest.writeString(mDateCreated);
    }

    protected ShortCommentModel(Parcel in) {
        mAuthorName = in.readString();
        mRating = in.readInt();
        mDateCreated = in.readString();
    }

    /**
     * Android needs this public static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ShortCommentModel> CREATOR = new Creator<ShortCommentModel>() {
        @Override
        public ShortCommentModel createFromParcel(Parcel source) {
            return new ShortCommentModel(source);
        }

        @Override
        public ShortCommentModel[] newArray(int size) {
            return new ShortCommentModel[size];
        }
    };
}
