/*
 * Base message carrying a subject type, user ident, room ident and role. It is built from explicit
 * values, from a JSON object whose role string is mapped onto the Role enum, or from a Parcel.
 * Both enums are parceled as ordinals, with -1 marking null, and the Parcel constructor reads the
 * four values back in the same order. toSubjectType and isSubjectType let callers branch on the
 * subject type stored here.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import evo.besida.util.Role;
import evo.besida.util.SubjectType;

import org.json.JSONObject;

public class DefaultMessageModel implements Parcelable {
    protected SubjectType mSubjectType;
    protected String mUserIdent;
    protected String mRoomIdent;
    protected Role mRole;

    public DefaultMessageModel(SubjectType subjectType, String userIdent
            , String roomIdent, Role role) {
        mSubjectType = subjectType;
        mUserIdent = userIdent;
        mRoomIdent = roomIdent;
        mRole = role;

    }

    public DefaultMessageModel(SubjectType subjectType, JSONObject obj) {
        mSubjectType = subjectType;
        mUserIdent = obj.optString("user_ident", "");
        mRoomIdent = obj.optString("room_ident", "");
        // The role string is upper-cased with Locale.ROOT so the result does not depend on the
        // device locale. Enum.valueOf throws IllegalArgumentException for an unmatched name, and a
        // missing "role" key becomes an empty string, which also throws.
        mRole = Role.valueOf(obj.optString("role").toUpperCase(java.util.Locale.ROOT));
    }

    public SubjectType getSubjectType() {
        return mSubjectType;
    }

    public String getUserIdent() {
        return mUserIdent;
    }

    public String getRoomIdent() {
        return mRoomIdent;
    }

    public Role getRole() {
        return mRole;
    }

    public void setSubjectType(SubjectType subjectType) {
        mSubjectType = subjectType;
    }

    public void setUserIdent(String userIdent) {
        mUserIdent = userIdent;
    }

    public void setRoomIdent(String roomIdent) {
        mRoomIdent = roomIdent;
    }

    public void setRole(Role role) {
        mRole = role;
    }

    /**
     * Returns this cast to T only when the subject type is CONTEXT; otherwise it returns null. The
     * cast is unchecked, so choosing the wrong T surfaces as a ClassCastException where the caller
     * stores the result.
     */
    public <T extends DefaultMessageModel> T toSubjectType() {
        return mSubjectType != SubjectType.CONTEXT ? null : (T) this;
    }

    public boolean isSubjectType(SubjectType type) {
        return mSubjectType == type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes subject ordinal, user, room, then role ordinal, using -1 for a null enum; the
        // Parcel constructor relies on this exact order.
        dest.writeInt(this.mSubjectType == null ? -1 : this.mSubjectType.ordinal());
        dest.writeString(this.mUserIdent);
        dest.writeString(this.mRoomIdent);
        dest.writeInt(this.mRole != null ? this.mRole.ordinal() : -1);
    }

    protected DefaultMessageModel(Parcel in) {
        int tmpMSubjectType = in.readInt();
        // Maps -1 back to null; any other value indexes SubjectType.values() by ordinal.
        this.mSubjectType = tmpMSubjectType == -1 ? null : SubjectType.values()[tmpMSubjectType];
        this.mUserIdent = in.readString();
        this.mRoomIdent = in.readString();
        int tmpMRole = in.readInt();
        this.mRole = tmpMRole == -1 ? null : Role.values()[tmpMRole];
    }

    public static final Parcelable.Creator<DefaultMessageModel> CREATOR = new Parcelable.Creator<DefaultMessageModel>() {
        @Override
        public DefaultMessageModel createFromParcel(Parcel source) {
            return new DefaultMessageModel(source);
        }

        @Override
        public DefaultMessageModel[] newArray(int size) {
            return new DefaultMessageModel[size];
        }
    };
}
