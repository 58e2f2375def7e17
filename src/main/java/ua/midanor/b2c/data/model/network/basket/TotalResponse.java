/*
 * Carries the basket totals from the server between Android components as a Parcelable. These are
 * delivery, commission, discount, savings, the minimum order sum and currency, a flag for whether
 * the sum is enough, and a list of price rows. Every amount stays the string that was received.
 * The Parcel constructor and writeToParcel must keep the same order for all eight values.
 */
package ua.midanor.b2c.data.model.network.basket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;

public class TotalResponse implements Parcelable {
    @SerializedName("delivery")
    private String mDelivery;

    @SerializedName("commission")
    private String mCommission;

    @SerializedName("discount")
    private String mDiscount;

    @SerializedName("cart_savings")
    private String mCartSavings;

    @SerializedName("is_sum_enough")
    private boolean mIsSumEnough;
    @SerializedName("min_order_sum")
    private String mMinOrderSum;
    @SerializedName("min_order_currency")
    private String mMinOrderCurrency;

    /**
     * Each element is one row of strings as sent; callers see the rows only through the copy built
     * by getTotalPrice.
     */
    @SerializedName("total_price")
    private ArrayList<String[]> mTotalPrice;

    public String getMinOrderSum() {
        return mMinOrderSum;
    }

    public void setMinOrderSum(String minOrderSum) {
        mMinOrderSum = minOrderSum;
    }

    public String getMinOrderCurrency() {
        return mMinOrderCurrency;
    }

    public void setMinOrderCurrency(String minOrderCurrency) {
        mMinOrderCurrency = minOrderCurrency;
    }


    /**
     * Gives a non-null empty price list, so getTotalPrice can loop without a null check when no
     * rows were set.
     */
    public TotalResponse() {
        mTotalPrice = new ArrayList<>();
    }

    protected TotalResponse(Parcel in) {
        mDelivery = in.readString();
        mCommission = in.readString();
        mDiscount = in.readString();
        mCartSavings = in.readString();
        // Parcel has no boolean read, so the flag travels as a byte: 1 for true, 0 for false, and
        // any non-zero byte reads back as true.
        mIsSumEnough = in.readByte() != 0;
        mMinOrderSum = in.readString();
        mMinOrderCurrency = in.readString();
        mTotalPrice = new ArrayList<>();
        // readList fills the fresh list, and the String[] class loader lets the stored arrays be
        // resolved.
        in.readList(mTotalPrice, String[].class.getClassLoader());
    }

    public String getDelivery() {
        return mDelivery;
    }

    public String getCommission() {
        return mCommission;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public String getCartSavings() {
        return mCartSavings;
    }

    public boolean isSumEnough() {
        return mIsSumEnough;
    }

    /**
     * Builds a new nested list on each call and copies every array into its own ArrayList, so rows
     * {"a","b"} and {"c"} become [[a, b], [c]]. Changes to the result do not reach the stored
     * rows.
     */
    public ArrayList<ArrayList<String>> getTotalPrice() {
        ArrayList<ArrayList<String>> list = new ArrayList<>();
        for (String[] arr : mTotalPrice) {
            ArrayList<String> subList = new ArrayList<>();
            Collections.addAll(subList, arr);
            list.add(subList);
        }
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDelivery);
        dest.writeString(mCommission);
        dest.writeString(mDiscount);
        dest.writeString(mCartSavings);
        // Matches the byte read in the Parcel constructor.
        dest.writeByte(mIsSumEnough ? (byte) 1 : (byte) 0);
        dest.writeString(mMinOrderSum);
        dest.writeString(mMinOrderCurrency);
        dest.writeList(mTotalPrice);
    }

    public static final Parcelable.Creator<TotalResponse> CREATOR = new Parcelable.Creator<TotalResponse>() {
        @Override
        public TotalResponse createFromParcel(Parcel source) {
            return new TotalResponse(source);
        }

        @Override
        public TotalResponse[] newArray(int size) {
            return new TotalResponse[size];
        }
    };
}
