/*
 * Holds a room reply carrying a role, room ident, room name and the request id it answers. It is
 * built from a request id plus a JSON object, from a Parcel, or empty and then filled through
 * setters. The role is written to the parcel first as an ordinal, with -1 for null, followed by
 * the two strings and the id, and the Parcel constructor reads them in that order.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import evo.besida.util.Role;

import org.json.JSONObject;

import java.util.Locale;

public class KnockKnockModel implements Parcelable {
    private Role mRole;
    private String mRoomIdent;
    private String mRoomName;
    private int mRequestId;

    /**
     * Leaves the role and both strings null and the request id 0 until setters fill them.
     */
    public KnockKnockModel(){

    }
    /**
     * The request id comes from the caller, not from the JSON. The role string is upper-cased with
     * Locale.ROOT; Role.valueOf throws IllegalArgumentException when the name matches no constant,
     * including when "role" is missing and becomes an empty string.
     */
    public KnockKnockModel(int requestId,JSONObject jsonObject){
        mRole = Role.valueOf(jsonObject.optString("role").toUpperCase(Locale.ROOT));
        mRoomIdent = jsonObject.optString("room_ident", "");
        mRoomName = jsonObject.optString("room_name", "");
        mRequestId = requestId;
    }

    public Role getRole() {
        return mRole;
    }

    public String getRoomIdent() {
        return mRoomIdent;
    }

    public void setRole(Role role) {
        mRole = role;
    }

    public void setRoomIdent(String roomIdent) {
        mRoomIdent = roomIdent;
    }

    public String getRoomName() {
        return mRoomName;
    }

    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public void setRequestId(int requestId) {
        mRequestId = requestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 marks a null role; any other value is an ordinal, so Role constants must keep their
        // order between writing and reading.
        dest.writeInt(this.mRole == null ? -1 : this.mRole.ordinal());
        dest.writeString(this.mRoomIdent);
        dest.writeString(this.mRoomName);
        dest.writeInt(this.mRequestId);
    }

    protected KnockKnockModel(Parcel in) {
        int tmpMRole = in.readInt();
        // Reverses the -1 convention: -1 gives null, any other value indexes Role.values().
        this.mRole = tmpMRole == -1 ? null : Role.values()[tmpMRole];
        this.mRoomIdent = in.readString();
        this.mRoomName = in.readString();
        this.mRequestId = in.readInt();
    }

    public static final Parcelable.Creator<KnockKnockModel> CREATOR = new Parcelable.Creator<KnockKnockModel>() {
        @Override
        public KnockKnockModel createFromParcel(Parcel source) {
            return new KnockKnockModel(source);
        }

        @Override
        public KnockKnockModel[] newArray(int size) {
            return new KnockKnockModel[size];
        }
    };
}
