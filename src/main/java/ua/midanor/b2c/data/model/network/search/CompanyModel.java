/*
 * Holds a seller that Gson reads from JSON through the SerializedName keys, and passes it between
 * Android components as a Parcelable. Gson uses the no-argument constructor. The protected Parcel
 * constructor, reached through CREATOR, rebuilds an instance from what writeToParcel wrote.
 */
package ua.midanor.b2c.data.model.network.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The seller of a product as search results and product cards carry it.
 */
public class CompanyModel implements Parcelable {

    /**
     * If a key is missing from the JSON, the id stays 0 and the name and phones stay null.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("phones")
    private String[] mPhones;

    public CompanyModel() {
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String[] getPhones() {
        return mPhones;
    }

    public void setPhones(String[] phones) {
        mPhones = phones;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no field names, so the order id, name, phones must match the reads in the
        // Parcel constructor. writeStringArray also accepts a null array, and createStringArray
        // reads it back as null.
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeStringArray(mPhones);
    }

    protected CompanyModel(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        mPhones = in.createStringArray();
    }

    public static final Parcelable.Creator<CompanyModel> CREATOR = new Parcelable.Creator<CompanyModel>() {
        @Override
        public CompanyModel createFromParcel(Parcel source) {
            return new CompanyModel(source);
        }

        @Override
        public CompanyModel[] newArray(int size) {
            return new CompanyModel[size];
        }
    };
}
