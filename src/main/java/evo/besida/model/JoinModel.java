/*
 * Bundles the result of joining a room: request id, room ident, history messages, chat members and
 * a response median. The constructor and setters store the caller's lists themselves, and the
 * getters return those same lists, so changes made through either side are shared. Parceling
 * writes the three scalars first and then the two typed lists, and the Parcel constructor reads
 * them back in that same order.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class JoinModel implements Parcelable {

    private int mRequestId;

    private String mRoomIdent;

    /**
     * Parceled with writeTypedList; a null list is written as -1 and reads back as null.
     */
    private ArrayList<HistoryMessageModel> mHistoryMessages;

    private ArrayList<ChatMember> mChatMembers;

    private int mResponseMedian;

    /**
     * The parameter order differs from the parcel order, where the response median comes before
     * the lists.
     */
    public JoinModel(int requestId, String roomIdent,
                     ArrayList<HistoryMessageModel> historyMessages,
                     ArrayList<ChatMember> members, int responseMedian) {
        mRequestId = requestId;
        mRoomIdent = roomIdent;
        mHistoryMessages = historyMessages;
        mChatMembers = members;
        mResponseMedian = responseMedian;
    }

    /**
     * Scalars go first, then history, then members. Each list item is written by its own
     * writeToParcel, so the item types must match the CREATORs the Parcel constructor passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mRequestId);
        dest.writeString(this.mRoomIdent);
        dest.writeInt(this.mResponseMedian);
        dest.writeTypedList(mHistoryMessages);
        dest.writeTypedList(mChatMembers);
    }

    protected JoinModel(Parcel in) {
        this.mRequestId = in.readInt();
        this.mRoomIdent = in.readString();
        this.mResponseMedian = in.readInt();
        // Uses HistoryMessageModel.CREATOR so each element is rebuilt through that class's Parcel
        // constructor.
        this.mHistoryMessages = in.createTypedArrayList(HistoryMessageModel.CREATOR);
        // Members are read after history, in the order they were written.
        this.mChatMembers = in.createTypedArrayList(ChatMember.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRoomIdent() {
        return mRoomIdent;
    }

    public void setRoomIdent(String roomIdent) {
        mRoomIdent = roomIdent;
    }

    public ArrayList<HistoryMessageModel> getHistoryMessages() {
        return mHistoryMessages;
    }

    public void setHistoryMessages(ArrayList<HistoryMessageModel> historyMessages) {
        mHistoryMessages = historyMessages;
    }

    public ArrayList<ChatMember> getChatMembers() {
        return mChatMembers;
    }

    public void setChatMembers(ArrayList<ChatMember> chatMembers) {
        mChatMembers = chatMembers;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public void setRequestId(int requestId) {
        mRequestId = requestId;
    }

    public int getResponseMedian() {
        return mResponseMedian;
    }

    public void setResponseMedian(int responseMedian) {
        mResponseMedian = responseMedian;
    }

    public static final Parcelable.Creator<JoinModel> CREATOR = new Parcelable.Creator<JoinModel>() {
        @Override
        public JoinModel createFromParcel(Parcel in) {
            return new JoinModel(in);
        }

        @Override
        public JoinModel[] newArray(int size) {
            return new JoinModel[size];
        }
    };
}
