/*
 * Carries one special-offer product. Gson fills the fields from the JSON keys named in each
 * @SerializedName, and plain getters and setters expose them. The Parcelable methods let an
 * instance pass between Android components. writeToParcel and the Parcel constructor handle the
 * same nine fields in the same order, so the two must change together.
 */
package ua.midanor.b2c.data.model.network.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpecialOfferProduct implements Parcelable {
    @SerializedName("id")
    private int mId;
    @SerializedName("can_show_price")
    private boolean mCanShowPrice;
    @SerializedName("name")
    private String mName;
    @SerializedName("url_main_image_200x200")
    private String mUrlMainImage200x200;
    @SerializedName("url_main_image_640x640")
    private String mUrlMainImage640x640;
    @SerializedName("price_currency")
    private String mPriceCurrency;
    @SerializedName("price")
    private String mPrice;
    @SerializedName("discounted_price")
    private String mDiscountedPrice;
    @SerializedName("is_price_from")
    private boolean mIsPriceFrom;

    /**
     * The no-arg constructor lets Gson and callers build an instance and then fill it field by
     * field.
     */
    public SpecialOfferProduct() {
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public boolean isCanShowPrice() {
        return mCanShowPrice;
    }

    public void setCanShowPrice(boolean canShowPrice) {
        mCanShowPrice = canShowPrice;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getUrlMainImage200x200() {
        return mUrlMainImage200x200;
    }

    public void setUrlMainImage200x200(String urlMainImage200x200) {
        mUrlMainImage200x200 = urlMainImage200x200;
    }

    public String getUrlMainImage640x640() {
        return mUrlMainImage640x640;
    }

    public void setUrlMainImage640x640(String urlMainImage640x640) {
        mUrlMainImage640x640 = urlMainImage640x640;
    }

    public String getPriceCurrency() {
        // A missing currency reads as an empty string, so callers can concatenate or compare it
        // without a null check; getPrice and getDiscountedPrice have no such fallback and may
        // return null.
        return (mPriceCurrency == null) ? "" : mPriceCurrency;
    }

    public void setPriceCurrency(String priceCurrency) {
        mPriceCurrency = priceCurrency;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public String getDiscountedPrice() {
        return mDiscountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        mDiscountedPrice = discountedPrice;
    }

    public boolean isPriceFrom() {
        return mIsPriceFrom;
    }

    public void setPriceFrom(boolean priceFrom) {
        mIsPriceFrom = priceFrom;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout: an int id, a byte flag, six
        // strings, then a byte flag. The constructor below reads them back in exactly this order.
        dest.writeInt(this.mId);
        // Booleans are written as one byte, 1 for true and 0 for false, and any non-zero byte is
        // read back as true.
        dest.writeByte(this.mCanShowPrice ? (byte) 1 : (byte) 0);
        dest.writeString(this.mName);
        dest.writeString(this.mUrlMainImage200x200);
        dest.writeString(this.mUrlMainImage640x640);
        dest.writeString(this.mPriceCurrency);
        dest.writeString(this.mPrice);
        dest.writeString(this.mDiscountedPrice);
        dest.writeByte(this.mIsPriceFrom ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel; a read that gets out of step
     * with that order would shift every later field onto the wrong value.
     */
    protected SpecialOfferProduct(Parcel in) {
        this.mId = in.readInt();
        this.mCanShowPrice = in.readByte() != 0;
        this.mName = in.readString();
        this.mUrlMainImage200x200 = in.readString();
        this.mUrlMainImage640x640 = in.readString();
        this.mPriceCurrency = in.readString();
        this.mPrice = in.readString();
        this.mDiscountedPrice = in.readString();
        this.mIsPriceFrom = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to unparcel instances and to size arrays of them.
     */
    public static final Parcelable.Creator<SpecialOfferProduct> CREATOR = new Parcelable.Creator<SpecialOfferProduct>() {
        @Override
        public SpecialOfferProduct createFromParcel(Parcel source) {
            return new SpecialOfferProduct(source);
        }

        @Override
        public SpecialOfferProduct[] newArray(int size) {
            return new SpecialOfferProduct[size];
        }
    };
}
