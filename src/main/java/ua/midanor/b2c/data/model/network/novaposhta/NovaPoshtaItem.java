/*
 * Holds one pickup point: a name, an id and a pochtomat flag. Gson fills it from JSON, and as a
 * Parcelable it can be passed between Android components. The Parcel constructor must read fields
 * in the same order that writeToParcel writes them.
 */
package ua.midanor.b2c.data.model.network.novaposhta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NovaPoshtaItem implements Parcelable {
    @SerializedName("name")
    private String mName;
    @SerializedName("id")
    private String mId;
    @SerializedName("is_privatbank_pochtomat")
    private boolean mIsPrivatBankPochtomat;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public boolean isPrivatBankPochtomat() {
        return mIsPrivatBankPochtomat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order is id, then name, then flag, which differs from the field declaration
        // order. The Parcel constructor reads in this same order, so changing one side without the
        // other swaps id and name.
        dest.writeString(this.mId);
        dest.writeString(this.mName);
        // The boolean is stored as a single byte, 1 or 0, and read back as true for any nonzero
        // byte.
        dest.writeByte(this.mIsPrivatBankPochtomat ? (byte) 1 : (byte) 0);
    }

    public NovaPoshtaItem() {
    }

    protected NovaPoshtaItem(Parcel in) {
        this.mId = in.readString();
        this.mName = in.readString();
        this.mIsPrivatBankPochtomat = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NovaPoshtaItem> CREATOR = new Parcelable.Creator<NovaPoshtaItem>() {
        @Override
        public NovaPoshtaItem createFromParcel(Parcel source) {
            return new NovaPoshtaItem(source);
        }

        @Override
        public NovaPoshtaItem[] newArray(int size) {
            return new NovaPoshtaItem[size];
        }
    };
}
