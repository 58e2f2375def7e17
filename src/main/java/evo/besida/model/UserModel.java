package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import evo.besida.util.Role;

/**
 * The answer to chat.subscribe: the user's role and rooms. The rooms object maps each room ident
 * to the room in full (name, last message, members, bans: what the chat list shows);
 * BesidaClient sets the user id from the last HELLO. Parcel order is role, user id, rooms.
 */
public class UserModel implements Parcelable {

    private Role mRole;

    private String mUserId;

    private ArrayList<RoomModel> mChats = new ArrayList<>();

    public UserModel(Role role, JSONObject rooms) {
        mRole = role;
        if (rooms != null) {
            Iterator<String> idents = rooms.keys();
            while (idents.hasNext()) {
                String roomIdent = idents.next();
                JSONObject room = rooms.optJSONObject(roomIdent);
                if (room != null) {
                    mChats.add(new RoomModel(room));
                }
            }
        }
    }

    protected UserModel(Parcel in) {
        int role = in.readInt();
        mRole = role == -1 ? null : Role.values()[role];
        mUserId = in.readString();
        mChats = in.createTypedArrayList(RoomModel.CREATOR);
    }

    public Role getRole() {
        return mRole;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public ArrayList<RoomModel> getChats() {
        return mChats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRole == null ? -1 : mRole.ordinal());
        dest.writeString(mUserId);
        dest.writeTypedList(mChats);
    }

    public static final Parcelable.Creator<UserModel> CREATOR = new Parcelable.Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel source) {
            return new UserModel(source);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };
}
