/*
 * Represents one past order as returned by the server: id, creation time, status, its cart,
 * delivery data and whether an opinion was left. It is Parcelable so it can be handed to other
 * screens. The opinion flag is the only field with a setter, so the review state can be updated
 * locally.
 */
package ua.midanor.b2c.data.model.network.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;

public class OrderHistoryItemModel implements Parcelable {
    @SerializedName("id")
    private int mId;  //order_id
    @SerializedName("date_created")
    private long mDateCreated;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("cart")
    private BasketCompanyModel mBasket;
    /**
     * has_opinion is filled by Gson and is written to and read from the Parcel with the other
     * fields.
     */
    @SerializedName("has_opinion")
    private boolean mHasOpinion;
    @SerializedName("declaration_id")
    private String declarationId;
    @SerializedName("delivery_type")
    private String deliveryType;

    protected OrderHistoryItemModel(Parcel in) {
        mId = in.readInt();
        mDateCreated = in.readLong();
        mStatus = in.readString();
        // The class loader of BasketCompanyModel is passed so the nested Parcelable's CREATOR can
        // be resolved. A basket written as null by writeParcelable comes back as null here.
        mBasket = in.readParcelable(BasketCompanyModel.class.getClassLoader());
        declarationId = in.readString();
        deliveryType = in.readString();
        // The opinion flag is written last and read last, as one byte where any nonzero value
        // means true.
        mHasOpinion = in.readByte() != 0;
    }

    public static final Creator<OrderHistoryItemModel> CREATOR = new Creator<OrderHistoryItemModel>() {
        @Override
        public OrderHistoryItemModel createFromParcel(Parcel in) {
            return new OrderHistoryItemModel(in);
        }

        @Override
        public OrderHistoryItemModel[] newArray(int size) {
            return new OrderHistoryItemModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: id, date, status,
        // basket, declaration id, delivery type, opinion flag.
        dest.writeInt(mId);
        dest.writeLong(mDateCreated);
        dest.writeString(mStatus);
        // The caller's flags are forwarded so the nested basket is written under the same
        // Parcelable write flags as this object.
        dest.writeParcelable(mBasket, flags);
        dest.writeString(declarationId);
        dest.writeString(deliveryType);
        dest.writeByte((byte) (mHasOpinion ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return mId;
    }

    public long getDateCreated() {
        return mDateCreated;
    }

    public String getStatus() {
        return mStatus;
    }

    public BasketCompanyModel getBasket() {
        return mBasket;
    }

    public boolean isHasOpinion() {
        return mHasOpinion;
    }

    /**
     * This changes only this instance. A copy already written to a Parcel keeps the old value
     * until it is written again.
     */
    public void setHasOpinion(boolean mHasOpinion) {
        this.mHasOpinion = mHasOpinion;
    }

    public String getDeclarationId() {
        return declarationId;
    }

    public String getDeliveryType() {
        return deliveryType;
    }
}
