/*
 * Holds the room, user and role strings of a ban, read from a JSON object or restored from a
 * Parcel. The JSON constructor and the Parcel constructor are the only ways to set the fields. The
 * Parcel constructor must read the fields in the same order writeToParcel writes them.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class BanModel implements Parcelable {

    private String mRoomIdent;

    private String mUserIdent;

    private String mRole;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mRoomIdent);
        dest.writeString(this.mUserIdent);
        dest.writeString(this.mRole);
    }

    /**
     * optString returns an empty string for a missing key, so no field is left null by this
     * constructor.
     */
    public BanModel(JSONObject jsonObject) {
        mRoomIdent = jsonObject.optString("room_ident");
        mUserIdent = jsonObject.optString("user_ident");
        mRole = jsonObject.optString("role");
    }

    public String getRoomIdent() {
        return mRoomIdent;
    }

    public String getUserIdent() {
        return mUserIdent;
    }

    public String getRole() {
        return mRole;
    }

    /**
     * Reads room, user, role in the order writeToParcel wrote them; any reordering on one side
     * scrambles the fields.
     */
    protected BanModel(Parcel in) {
        this.mRoomIdent = in.readString();
        this.mUserIdent = in.readString();
        this.mRole = in.readString();
    }

    public static final Parcelable.Creator<BanModel> CREATOR = new Parcelable.Creator<BanModel>() {
        @Override
        public BanModel createFromParcel(Parcel source) {
            return new BanModel(source);
        }

        @Override
        public BanModel[] newArray(int size) {
            return new BanModel[size];
        }
    };
}
