/*
 * Holds a user id and an anonymous flag, set through the constructor or setters and carried across
 * a Parcel. writeToParcel and the Parcel constructor handle the string first and the flag second.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HelloModel implements Parcelable {

    private String mUserId;
    private boolean mAnonymous;

    public HelloModel(String userId, boolean anonymous) {
        mUserId = userId;
        mAnonymous = anonymous;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public boolean isAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        mAnonymous = anonymous;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mUserId);
        // Parcel has no boolean writer in this call pattern, so the flag is encoded as the byte 1
        // for true and 0 for false.
        dest.writeByte(this.mAnonymous ? (byte) 1 : (byte) 0);
    }

    protected HelloModel(Parcel in) {
        this.mUserId = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 written for true.
        this.mAnonymous = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HelloModel> CREATOR = new Parcelable.Creator<HelloModel>() {
        @Override
        public HelloModel createFromParcel(Parcel in) {
            return new HelloModel(in);
        }

        @Override
        public HelloModel[] newArray(int size) {
            return new HelloModel[size];
        }
    };
}
