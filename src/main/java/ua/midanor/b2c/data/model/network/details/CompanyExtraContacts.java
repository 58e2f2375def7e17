/*
 * Gson fills a contact's kind and text from the reply, and the Parcelable members carry the two
 * strings between components. There are no setters, so the values come only from Gson or from a
 * parcel.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A further contact of a company (an e-mail, a messenger name, ...): its kind and its text.
 */
public class CompanyExtraContacts implements Parcelable {

    @SerializedName("type")
    private String mType;
    @SerializedName("data")
    private String mData;

    /**
     * Gson can use this no-argument constructor to create the object before it sets the fields.
     */
    public CompanyExtraContacts() {
    }

    public String getType() {
        return mType;
    }

    public String getData() {
        return mData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads type and then data by position, so this order must match
        // it; either string may be null.
        dest.writeString(mType);
        dest.writeString(mData);
    }

    protected CompanyExtraContacts(Parcel in) {
        mType = in.readString();
        mData = in.readString();
    }

    public static final Parcelable.Creator<CompanyExtraContacts> CREATOR = new Parcelable.Creator<CompanyExtraContacts>() {
        @Override
        public CompanyExtraContacts createFromParcel(Parcel source) {
            return new CompanyExtraContacts(source);
        }

        @Override
        public CompanyExtraContacts[] newArray(int size) {
            return new CompanyExtraContacts[size];
        }
    };
}
