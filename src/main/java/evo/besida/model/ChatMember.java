/*
 * Reads one member's user ident, name and role from a JSON object into three strings and carries
 * them between processes as a Parcelable. Both constructors fill every field, and the getters only
 * read the fields back.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One member of a chat room, from a value of the room's "users" object. Parcel order is id, name,
 * role, and the Parcel constructor reads in that same order.
 */
public class ChatMember implements Parcelable {

    private String mId;

    private String mName;

    private String mRole;

    /**
     * A null object is replaced by an empty one, and optString returns the empty string for a
     * missing key, so no field is ever null here. For example, {"role":"admin"} gives id "", name
     * "" and role "admin".
     */
    public ChatMember(JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        mId = jsonObject.optString("user_ident");
        mName = jsonObject.optString("name");
        mRole = jsonObject.optString("role");
    }

    protected ChatMember(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mRole = in.readString();
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getRole() {
        return mRole;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mRole);
    }

    /**
     * Android looks up this public static field by name to rebuild a ChatMember from a Parcel;
     * each rebuild goes through the Parcel constructor.
     */
    public static final Parcelable.Creator<ChatMember> CREATOR = new Parcelable.Creator<ChatMember>() {
        @Override
        public ChatMember createFromParcel(Parcel source) {
            return new ChatMember(source);
        }

        @Override
        public ChatMember[] newArray(int size) {
            return new ChatMember[size];
        }
    };
}
