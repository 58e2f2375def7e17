/*
 * Holds one company's entry from a basket response: its id, name, location, phones, minimum order
 * sum with currency title, and the payment, delivery and region options it offers. Gson fills it
 * through the serialized names, and it moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must write and read the same eleven values in the same
 * order, and CREATOR is how Android rebuilds an instance from a parcel.
 */
package ua.midanor.b2c.data.model.network.basket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.details.DeliveryOption;
import ua.midanor.b2c.data.model.network.details.PaymentOption;

public class BasketProductCompanyModel implements Parcelable {

    @SerializedName("id")
    private int mId;
    @SerializedName("required_delivery_fields")
    private String[] mRequiredDeliveryFields;
    @SerializedName("payment_options")
    private ArrayList<PaymentOption> mPaymentOptions;
    @SerializedName("delivery_options")
    private ArrayList<DeliveryOption> mDeliveryOptions;
    /**
     * The minimum order sum is kept as the server's string rather than a number, so no parsing or
     * rounding happens here.
     */
    @SerializedName("min_order_sum")
    private String mMinOrderSum;
    @SerializedName("country")
    private String mCountry;
    @SerializedName("name")
    private String mName;
    @SerializedName("phones")
    private String[] mPhones;
    @SerializedName("city")
    private String mCity;
    @SerializedName("min_order_currency_title")
    private String mMinOrderCurrencyTitle;
    /**
     * Region ids are boxed Integers because the list travels through the untyped
     * writeList/readList pair, which needs a class loader on read.
     */
    @SerializedName("delivery_regions")
    private ArrayList<Integer> mDeliveryRegions;

    /**
     * Reads values in exactly the order writeToParcel writes them. A new field must go in at the
     * same position on both sides, or every later value is read from the wrong place.
     */
    protected BasketProductCompanyModel(Parcel in) {
        mId = in.readInt();
        mRequiredDeliveryFields = in.createStringArray();
        // The typed lists come back as new ArrayLists whose elements are built by each element
        // type's CREATOR; a list written as null comes back null.
        mPaymentOptions = in.createTypedArrayList(PaymentOption.CREATOR);
        mDeliveryOptions = in.createTypedArrayList(DeliveryOption.CREATOR);
        mMinOrderSum = in.readString();
        mCountry = in.readString();
        mName = in.readString();
        mPhones = in.createStringArray();
        mCity = in.readString();
        mMinOrderCurrencyTitle = in.readString();
        // readList appends into an existing list, so an empty one is created first.
        mDeliveryRegions=new ArrayList<>();
        // The Integer class loader lets the parcel resolve the boxed values it stored.
        in.readList(mDeliveryRegions,Integer.class.getClassLoader());
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    /**
     * Getters hand out the stored arrays and lists themselves, so a caller's changes show up in
     * this model and in any later parcel.
     */
    public String[] getRequiredDeliveryFields() {
        return mRequiredDeliveryFields;
    }

    public void setRequiredDeliveryFields(String[] requiredDeliveryFields) {
        mRequiredDeliveryFields = requiredDeliveryFields;
    }

    public ArrayList<PaymentOption> getPaymentOptions() {
        return mPaymentOptions;
    }

    public void setPaymentOptions(ArrayList<PaymentOption> paymentOptions) {
        mPaymentOptions = paymentOptions;
    }

    public ArrayList<DeliveryOption> getDeliveryOptions() {
        return mDeliveryOptions;
    }

    public void setDeliveryOptions(ArrayList<DeliveryOption> deliveryOptions) {
        mDeliveryOptions = deliveryOptions;
    }

    public String getMinOrderSum() {
        return mMinOrderSum;
    }

    public void setMinOrderSum(String minOrderSum) {
        mMinOrderSum = minOrderSum;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String[] getPhones() {
        return mPhones;
    }

    public void setPhones(String[] phones) {
        mPhones = phones;
    }

    public String getCity() {
        return mCity;
    }


    public String getMinOrderCurrencyTitle() {
        return mMinOrderCurrencyTitle;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public ArrayList<Integer> getDeliveryRegions() {
        return mDeliveryRegions;
    }

    public void setDeliveryRegions(ArrayList<Integer> deliveryRegions) {
        mDeliveryRegions = deliveryRegions;
    }

    /**
     * Zero, since no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeStringArray(mRequiredDeliveryFields);
        dest.writeTypedList(mPaymentOptions);
        dest.writeTypedList(mDeliveryOptions);
        dest.writeString(mMinOrderSum);
        dest.writeString(mCountry);
        dest.writeString(mName);
        dest.writeStringArray(mPhones);
        dest.writeString(mCity);
        dest.writeString(mMinOrderCurrencyTitle);
        dest.writeList(mDeliveryRegions);
    }

    /**
     * Android looks this static field up by name to rebuild instances; newArray sizes the arrays
     * needed for parcelled arrays of this type.
     */
    public static final Parcelable.Creator<BasketProductCompanyModel> CREATOR = new Parcelable.Creator<BasketProductCompanyModel>() {
        @Override
        public BasketProductCompanyModel createFromParcel(Parcel source) {
            return new BasketProductCompanyModel(source);
        }

        @Override
        public BasketProductCompanyModel[] newArray(int size) {
            return new BasketProductCompanyModel[size];
        }
    };
}
