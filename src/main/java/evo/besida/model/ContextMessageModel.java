/*
 * Extends TextMessageModel with the fields of a context item: theme, price, currency, description,
 * type and item id. Instances come from a JSON object plus a room ident, from a Parcel, or from
 * the empty constructor followed by setters. writeToParcel appends these fields after whatever the
 * superclass writes, and the Parcel constructor reads them after super(in) in the same order.
 * Missing string fields become empty strings rather than null.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import evo.besida.util.ContextType;

import org.json.JSONObject;

public class ContextMessageModel extends TextMessageModel implements Parcelable {

    private String mTheme = "";

    private String mContextItemPrice = "";

    private String mContextItemCurrency = "";

    private ContextType mContextType = ContextType.COMPANY;

    private String mContextDescription = "";

    private int mContextItemId;

    /**
     * Leaves every field at its declared default: empty strings, item id 0 and type COMPANY.
     */
    public ContextMessageModel() {
    }

    protected ContextMessageModel(Parcel in) {
        super(in);
        this.mTheme = in.readString();
        this.mContextItemPrice = in.readString();
        this.mContextItemCurrency = in.readString();
        this.mContextDescription = in.readString();
        this.mContextItemId = in.readInt();
        int tmpMContextType = in.readInt();
        // -1 is the marker writeToParcel uses for a null type; any other value is taken as an
        // ordinal, so ContextType constants must keep their declaration order between writing and
        // reading.
        this.mContextType = tmpMContextType == -1 ? null : ContextType.values()[tmpMContextType];
    }

    public ContextMessageModel(String roomIdent, JSONObject obj) {
        // The superclass parses its own fields from the same JSON object before the context fields
        // are read here.
        super(roomIdent, obj);

        mTheme = obj.optString("theme", "");
        mContextItemPrice = obj.optString("context_item_price", "");
        mContextItemCurrency = obj.optString("context_item_currency", "");
        mContextDescription = obj.optString("context_description", "");
        // optInt yields 0 when the key is missing, which selects the first ContextType constant.
        // An index at or past the number of constants fails the check and keeps the COMPANY
        // default; for example, with four constants, an index of 7 leaves COMPANY.
        int index = obj.optInt("context_item_type");
        if (index < ContextType.values().length) {
            mContextType = ContextType.values()[index];
        }
        mContextItemId = obj.optInt("context_item_id");
    }


    /**
     * Superclass fields go first, then theme, price, currency, description, item id, and the type
     * ordinal last. The type is written last even though it is declared earlier, and the Parcel
     * constructor follows this written order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mTheme);
        dest.writeString(this.mContextItemPrice);
        dest.writeString(this.mContextItemCurrency);
        dest.writeString(this.mContextDescription);
        dest.writeInt(this.mContextItemId);
        dest.writeInt(this.mContextType == null ? -1 : this.mContextType.ordinal());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the inherited room field directly.
     */
    @Override
    public String getRoomIdent() {
        return mRoomIdent;
    }

    /**
     * Returns the inherited user field directly.
     */
    @Override
    public String getUserIdent() {
        return mUserIdent;
    }

    public String getTheme() {
        return mTheme;
    }

    public String getContextItemPrice() {
        return mContextItemPrice;
    }

    public String getContextItemCurrency() {
        return mContextItemCurrency;
    }

    public ContextType getContextType() {
        return mContextType;
    }

    public String getContextDescription() {
        return mContextDescription;
    }

    public int getContextItemId() {
        return mContextItemId;
    }

    public void setTheme(String theme) {
        mTheme = theme;
    }

    public void setContextItemPrice(String contextItemPrice) {
        mContextItemPrice = contextItemPrice;
    }

    public void setContextItemCurrency(String contextItemCurrency) {
        mContextItemCurrency = contextItemCurrency;
    }

    public void setContextType(ContextType contextType) {
        mContextType = contextType;
    }

    public void setContextDescription(String contextDescription) {
        mContextDescription = contextDescription;
    }

    public void setContextItemId(int contextItemId) {
        mContextItemId = contextItemId;
    }

    /**
     * Points unparceling at the Parcel constructor, so the superclass fields and then the context
     * fields are restored into this subclass.
     */
    public static final Parcelable.Creator<ContextMessageModel> CREATOR = new Parcelable.Creator<ContextMessageModel>() {
        @Override
        public ContextMessageModel createFromParcel(Parcel in) {
            return new ContextMessageModel(in);
        }

        @Override
        public ContextMessageModel[] newArray(int size) {
            return new ContextMessageModel[size];
        }
    };
}
