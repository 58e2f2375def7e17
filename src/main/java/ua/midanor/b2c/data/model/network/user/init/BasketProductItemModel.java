/*
 * Holds one cart line and is filled by Gson from JSON. It carries the cart item and product ids,
 * quantity and number, price data, gift and still-can-buy flags, image, name and a category. It is
 * passed between Android components as a Parcelable. Category name and id are not mapped with
 * @SerializedName and are set through setters. writeToParcel and the parcel constructor handle the
 * fifteen fields in one fixed order, so any added field must go into both at the same position.
 */
package ua.midanor.b2c.data.model.network.user.init;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BasketProductItemModel implements Parcelable {

    /**
     * Id of this line in the cart, separate from mProductId.
     */
    @SerializedName("id")
    private int mCartItemId;

    @SerializedName("product_id")
    private int mProductId;

    /**
     * Kept as the text received, unlike the integer mNumber.
     */
    @SerializedName("quantity")
    private String mQuantity;

    @SerializedName("number")
    private int mNumber;

    @SerializedName("measure_unit")
    private String mMeasureUnit;

    @SerializedName("product_price")
    private String mProductPrice;

    @SerializedName("price_currency")
    private String mPriceCurrency;

    @SerializedName("is_gift")
    private boolean mIsGift;

    @SerializedName("image_url")
    private String mImageUrl;

    @SerializedName("product_name")
    private String mProductName;

    @SerializedName("min_order_quantity")
    private String mMinOrderQuantity;

    /**
     * Each element is a string array; the list starts empty so getPrices works when the JSON has
     * no prices.
     */
    @SerializedName("prices")
    private ArrayList<String[]> mPrices = new ArrayList<>();

    @SerializedName("still_can_buy")
    private boolean mStillCanBuy;

    /**
     * Starts as an empty string, so a line with no category assigned reads as empty rather than
     * null.
     */
    private String mCategoryName = "";

    private int mCategoryId;

    public BasketProductItemModel() {
    }

    public int getCartItemId() {
        return mCartItemId;
    }

    public int getProductId() {
        return mProductId;
    }

    public String getQuantity() {
        return mQuantity;
    }

    public int getNumber() {
        return mNumber;
    }

    public String getMeasureUnit() {
        return mMeasureUnit;
    }

    public String getProductPrice() {
        return mProductPrice;
    }

    public String getPriceCurrency() {
        return mPriceCurrency;
    }

    public boolean isGift() {
        return mIsGift;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getMinOrderQuantity() {
        // A missing minimum is reported as "1"; the stored field stays null, and writeToParcel
        // still writes that null.
        return (mMinOrderQuantity == null) ? "1" : mMinOrderQuantity;
    }

    public String[][] getPrices() {
        // Copies the list into a new outer array on each call, while the inner arrays are the same
        // objects as in the list. For example, a list holding two arrays gives a String[2][] whose
        // rows are those two arrays.
        return mPrices.toArray(new String[0][]);
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(int categoryId) {
        this.mCategoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.mCategoryName = categoryName;
    }

    public boolean isStillCanBuy() {
        return mStillCanBuy;
    }

    public void setStillCanBuy(boolean stillCanBuy) {
        this.mStillCanBuy = stillCanBuy;
    }

    public void setCartItemId(int cartItemId) {
        this.mCartItemId = cartItemId;
    }

    public void setProductId(int productId) {
        this.mProductId = productId;
    }

    public void setQuantity(String quantity) {
        this.mQuantity = quantity;
    }

    public void setNumber(int number) {
        this.mNumber = number;
    }

    public void setMeasureUnit(String measureUnit) {
        this.mMeasureUnit = measureUnit;
    }

    public void setProductPrice(String productPrice) {
        this.mProductPrice = productPrice;
    }

    public void setPriceCurrency(String priceCurrency) {
        this.mPriceCurrency = priceCurrency;
    }

    public void setGift(boolean gift) {
        this.mIsGift = gift;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public void setProductName(String productName) {
        this.mProductName = productName;
    }

    public void setMinOrderQuantity(String minOrderQuantity) {
        this.mMinOrderQuantity = minOrderQuantity;
    }

    public void setPrices(ArrayList<String[]> prices) {
        this.mPrices = prices;
    }

    /** Parcelable **/

    protected BasketProductItemModel(Parcel in) {
        mCartItemId = in.readInt();
        mProductId = in.readInt();
        mQuantity = in.readString();
        mNumber = in.readInt();
        mMeasureUnit = in.readString();
        mProductPrice = in.readString();
        mPriceCurrency = in.readString();
        // Booleans are stored as single bytes, so any non-zero byte reads as true.
        mIsGift = in.readByte() != 0;
        mImageUrl = in.readString();
        mProductName = in.readString();
        mMinOrderQuantity = in.readString();
        // readList appends into the list it is given, so a fresh empty list is made first.
        mPrices = new ArrayList<>();
        // A class loader is passed for the list elements; String arrays themselves are one of
        // Parcel's built-in value types.
        in.readList(mPrices, String[].class.getClassLoader());
        mStillCanBuy = in.readByte() != 0;
        mCategoryName = in.readString();
        mCategoryId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCartItemId);
        dest.writeInt(mProductId);
        dest.writeString(mQuantity);
        dest.writeInt(mNumber);
        dest.writeString(mMeasureUnit);
        dest.writeString(mProductPrice);
        dest.writeString(mPriceCurrency);
        dest.writeByte((byte) (mIsGift ? 1 : 0));
        dest.writeString(mImageUrl);
        dest.writeString(mProductName);
        dest.writeString(mMinOrderQuantity);
        // Written as a generic list, so each String array is stored with its own type tag and
        // restored by readList.
        dest.writeList(mPrices);
        dest.writeByte((byte) (mStillCanBuy ? 1 : 0));
        dest.writeString(mCategoryName);
        dest.writeInt(mCategoryId);
    }

    public static final Parcelable.Creator<BasketProductItemModel> CREATOR = new Parcelable.Creator<BasketProductItemModel>() {
        @Override
        public BasketProductItemModel createFromParcel(Parcel source) {
            return new BasketProductItemModel(source);
        }

        @Override
        public BasketProductItemModel[] newArray(int size) {
            return new BasketProductItemModel[size];
        }
    };
}
