/*
 * One message from a room's history: id, send date, body, sender, and the fields of a context item
 * such as price, currency, type, description and item id. Instances come from a JSON object plus a
 * separately given room ident, from a Parcel, or from the empty constructor followed by setters.
 * isContext treats a message with no usable body as a context message. Enum fields are parceled as
 * ordinals with -1 for null, and the Parcel constructor reads every field back in the order
 * writeToParcel writes them.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import evo.besida.util.ContextType;
import evo.besida.util.MessageStatus;

import org.json.JSONObject;

public class HistoryMessageModel implements Parcelable {

    private int mId;
    private String mRoomIdent = "";
    private String mDateSent = "";
    private String mBody = "";
    private String mUserIdent = "";
    private String mContextItemPrice = "";
    private String mContextItemCurrency = "";
    /**
     * COMPANY is kept whenever the JSON type index is out of range.
     */
    private ContextType mContextType = ContextType.COMPANY;
    private String mContextDescription = "";
    private int mContextItemId;
    /**
     * The JSON constructor never touches this field, so a parsed message reports DELIVERED until
     * setMessageStatus changes it or a parcel restores a different value.
     */
    private MessageStatus mMessageStatus = MessageStatus.DELIVERED;

    /**
     * Leaves the declared defaults: empty strings, ids 0, type COMPANY and status DELIVERED.
     */
    public HistoryMessageModel() {
    }

    /**
     * The room ident comes from the caller, not from the JSON object. Missing string keys become
     * empty strings, and a missing "id" or "context_item_id" becomes 0.
     */
    public HistoryMessageModel(String roomIdent, JSONObject obj) {
        mRoomIdent = roomIdent;
        mId = obj.optInt("id");
        mDateSent = obj.optString("date_sent", "");
        mBody = obj.optString("body", "");
        mUserIdent = obj.optString("user_ident", "");
        mContextItemPrice = obj.optString("context_item_price", "");
        mContextItemCurrency = obj.optString("context_item_currency", "");
        mContextDescription = obj.optString("context_description", "");
        // A missing key gives 0, the first ContextType constant. An index at or past the number of
        // constants keeps COMPANY; with four constants, 9 leaves COMPANY.
        int index = obj.optInt("context_item_type");
        if (index < ContextType.values().length) {
            mContextType = ContextType.values()[index];
        }
        mContextItemId = obj.optInt("context_item_id");
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getRoomIdent() {
        return mRoomIdent;
    }

    public void setRoomIdent(String roomIdent) {
        mRoomIdent = roomIdent;
    }

    public String getDateSent() {
        return mDateSent;
    }

    public void setDateSent(String dateSent) {
        mDateSent = dateSent;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public String getUserIdent() {
        return mUserIdent;
    }

    public void setUserIdent(String userIdent) {
        mUserIdent = userIdent;
    }

    /**
     * True for a null body, an empty body, or the literal text "null". A JSON null body reaches
     * optString as the text "null", so {"body": null} counts as a context message, and so does a
     * body that is simply missing.
     */
    public boolean isContext() {
        return mBody == null || mBody.isEmpty() || mBody.equals("null");
    }

    public String getContextItemPrice() {
        return mContextItemPrice;
    }

    public void setContextItemPrice(String contextItemPrice) {
        mContextItemPrice = contextItemPrice;
    }

    public String getContextItemCurrency() {
        return mContextItemCurrency;
    }

    public void setContextItemCurrency(String contextItemCurrency) {
        mContextItemCurrency = contextItemCurrency;
    }

    public ContextType getContextType() {
        return mContextType;
    }

    public void setContextType(ContextType contextType) {
        mContextType = contextType;
    }

    public String getContextDescription() {
        return mContextDescription;
    }

    public void setContextDescription(String contextDescription) {
        mContextDescription = contextDescription;
    }

    public int getContextItemId() {
        return mContextItemId;
    }

    public void setContextItemId(int contextItemId) {
        mContextItemId = contextItemId;
    }

    public MessageStatus getMessageStatus() {
        return mMessageStatus;
    }

    public void setMessageStatus(MessageStatus messageStatus) {
        mMessageStatus = messageStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, room, date, body, user, price, currency, then the type ordinal, then description,
     * item id and the status ordinal. The type sits between currency and description, not at its
     * declared position, and the Parcel constructor mirrors this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mRoomIdent);
        dest.writeString(this.mDateSent);
        dest.writeString(this.mBody);
        dest.writeString(this.mUserIdent);
        dest.writeString(this.mContextItemPrice);
        dest.writeString(this.mContextItemCurrency);
        // -1 stands for a null type; the Parcel constructor maps it back to null.
        dest.writeInt(this.mContextType == null ? -1 : this.mContextType.ordinal());
        dest.writeString(this.mContextDescription);
        dest.writeInt(this.mContextItemId);
        // Same -1 convention for a null status; any other value indexes MessageStatus.values().
        dest.writeInt(this.mMessageStatus != null ? this.mMessageStatus.ordinal() : -1);
    }

    protected HistoryMessageModel(Parcel in) {
        this.mId = in.readInt();
        this.mRoomIdent = in.readString();
        this.mDateSent = in.readString();
        this.mBody = in.readString();
        this.mUserIdent = in.readString();
        this.mContextItemPrice = in.readString();
        this.mContextItemCurrency = in.readString();
        int tmpMContextType = in.readInt();
        this.mContextType = tmpMContextType == -1 ? null : ContextType.values()[tmpMContextType];
        this.mContextDescription = in.readString();
        this.mContextItemId = in.readInt();
        int tmpMMessageStatus = in.readInt();
        this.mMessageStatus = tmpMMessageStatus == -1 ? null : MessageStatus.values()[tmpMMessageStatus];
    }

    public static final Parcelable.Creator<HistoryMessageModel> CREATOR = new Parcelable.Creator<HistoryMessageModel>() {
        @Override
        public HistoryMessageModel createFromParcel(Parcel source) {
            return new HistoryMessageModel(source);
        }

        @Override
        public HistoryMessageModel[] newArray(int size) {
            return new HistoryMessageModel[size];
        }
    };
}
