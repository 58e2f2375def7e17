/*
 * Gson fills an account's id, name and auth code from the verification reply, and the Parcelable
 * members pass the account between components. There are no setters, so the values come only from
 * Gson or from a parcel. Both directions use one field order: id as an int, then username, then
 * auth code.
 */
package ua.midanor.b2c.data.model.network.password;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One account that an SMS token verification matched: its id, name and the auth code that lets
 * a new password be set for it.
 */
public class SmsTokenVerificationUserModel implements Parcelable {

    @SerializedName("id")
    private int mId;
    @SerializedName("username")
    private String mUsername;
    /**
     * Holds the code that lets a new password be set for this account; it is carried through
     * parcels unchanged.
     */
    @SerializedName("auth_code")
    private String mAuthCode;

    public SmsTokenVerificationUserModel() {
    }

    public int getId() {
        return mId;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getAuthCode() {
        return mAuthCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt has no null form, so the id is always present; the two strings may be null.
        dest.writeInt(mId);
        dest.writeString(mUsername);
        dest.writeString(mAuthCode);
    }

    protected SmsTokenVerificationUserModel(Parcel in) {
        // Reading must follow the written order exactly; reading a string where the int was
        // written would shift every later field.
        mId = in.readInt();
        mUsername = in.readString();
        mAuthCode = in.readString();
    }

    public static final Parcelable.Creator<SmsTokenVerificationUserModel> CREATOR =
            new Parcelable.Creator<SmsTokenVerificationUserModel>() {
                @Override
                public SmsTokenVerificationUserModel createFromParcel(Parcel source) {
                    return new SmsTokenVerificationUserModel(source);
                }

                @Override
                public SmsTokenVerificationUserModel[] newArray(int size) {
                    return new SmsTokenVerificationUserModel[size];
                }
            };
}
