/*
 * One company's share of the basket: its ids, name, items, totals, phones and email. Gson fills it
 * from the annotated JSON keys, and it is passed between components as a Parcelable. writeToParcel
 * and the Parcel constructor must use the same field order. Phones and email are marked @Nullable
 * and have no setters.
 */
package ua.midanor.b2c.data.model.network.basket;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.user.init.BasketProductItemModel;

public class BasketCompanyModel implements Parcelable {
    @SerializedName("id")
    private int mId;
    @SerializedName("company_id")
    private int mCompanyId;
    @SerializedName("company_name")
    private String mCompanyName;
    /**
     * May be null when the JSON lacks "items"; Parcel writes a null list as a marker, and
     * createTypedArrayList turns that marker back into null.
     */
    @SerializedName("items")
    private ArrayList<BasketProductItemModel> mItems;
    @SerializedName("totals")
    private TotalResponse mTotals;
    @SerializedName("company_phones")
    private String[] mPhones;
    @SerializedName("company_email")
    private String mCompanyEmail;

    /**
     * Instances made here and filled through setters keep null phones and email, because neither
     * field has a setter.
     */
    public BasketCompanyModel() {
    }

    public int getId() {
        return mId;
    }

    public int getCompanyId() {
        return mCompanyId;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public ArrayList<BasketProductItemModel> getItems() {
        return mItems;
    }

    public TotalResponse getTotals() {
        return mTotals;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setCompanyId(int companyId) {
        this.mCompanyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.mCompanyName = companyName;
    }

    public void setItems(ArrayList<BasketProductItemModel> items) {
        this.mItems = items;
    }

    public void setTotals(TotalResponse totals) {
        this.mTotals = totals;
    }

    @Nullable
    public String[] getPhones() {
        return mPhones;
    }

    @Nullable
    public String getCompanyEmail() {
        return mCompanyEmail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeInt(this.mCompanyId);
        dest.writeString(this.mCompanyName);
        dest.writeTypedList(this.mItems);
        // TotalResponse must itself be Parcelable; it is read back with its own class loader so
        // its CREATOR can be found.
        dest.writeParcelable(this.mTotals, flags);
        dest.writeStringArray(this.mPhones);
        dest.writeString(this.mCompanyEmail);
    }

    /**
     * Reads id, companyId, name, items, totals, phones and email in writeToParcel's order; moving
     * any read would shift every value after it.
     */
    protected BasketCompanyModel(Parcel in) {
        this.mId = in.readInt();
        this.mCompanyId = in.readInt();
        this.mCompanyName = in.readString();
        this.mItems = in.createTypedArrayList(BasketProductItemModel.CREATOR);
        this.mTotals = in.readParcelable(TotalResponse.class.getClassLoader());
        this.mPhones = in.createStringArray();
        this.mCompanyEmail = in.readString();
    }

    public static final Parcelable.Creator<BasketCompanyModel> CREATOR = new Parcelable.Creator<BasketCompanyModel>() {
        @Override
        public BasketCompanyModel createFromParcel(Parcel source) {
            return new BasketCompanyModel(source);
        }

        @Override
        public BasketCompanyModel[] newArray(int size) {
            return new BasketCompanyModel[size];
        }
    };
}
