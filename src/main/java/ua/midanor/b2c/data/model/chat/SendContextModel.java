/*
 * Parcelable pair of a chat room identifier and a ProductCardModel, read back through the two
 * getters after crossing a Parcel. There are no setters, so both values are fixed at construction.
 */
package ua.midanor.b2c.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import ua.midanor.b2c.data.model.network.details.ProductCardModel;

public class SendContextModel implements Parcelable{
    private String mRoomIdent;
    private ProductCardModel mContextModel;

    public SendContextModel(String roomIdent, ProductCardModel contextModel) {

        this.mRoomIdent = roomIdent;
        this.mContextModel = contextModel;
    }

    /**
     * Reads the string first and then the product, in the order writeToParcel writes them;
     * ProductCardModel's class loader is needed to rebuild the nested object.
     */
    protected SendContextModel(Parcel in) {
        mRoomIdent = in.readString();
        mContextModel = in.readParcelable(ProductCardModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRoomIdent);
        dest.writeParcelable(mContextModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to recreate instances from a Parcel.
     */
    public static final Creator<SendContextModel> CREATOR = new Creator<SendContextModel>() {
        @Override
        public SendContextModel createFromParcel(Parcel in) {
            return new SendContextModel(in);
        }

        @Override
        public SendContextModel[] newArray(int size) {
            return new SendContextModel[size];
        }
    };

    public String getRoomIdent() {
        return mRoomIdent;
    }

    public ProductCardModel getContextModel() {
        return mContextModel;
    }
}
