/*
 * Models one product in search results, with the fields Gson reads from the JSON plus two
 * client-side flags, mIsInBasket and mIsInFavorites, that are set through setters. Instances can
 * be parceled: writeToParcel sends 31 values in the order the fields are declared, with the two
 * flags last, and the Parcel constructor reads them back in that same order. A few getters turn
 * null text into an empty string so callers get a non-null value; the rest return the raw value,
 * which may be null.
 */
package ua.midanor.b2c.data.model.network.search;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ProductModel extends BaseProductModel implements Parcelable {

    private boolean mIsInBasket = false;
    private boolean mIsInFavorites = false;

    /**
     * Public no-arg constructor, used by Gson and for building instances in code.
     */
    public ProductModel() {
    }

    /**
     * The order of these writes is the parcel layout. Adding, removing or moving one needs the
     * same change in ProductModel(Parcel), or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        // Each boolean is written as a single byte, 1 or 0, and is read back as true for any
        // non-zero byte.
        dest.writeByte((byte) (this.mCanShowPrice ? 1 : 0));
        // The nested company is written as a Parcelable, which records its class name so it can be
        // rebuilt with the CompanyModel class loader.
        dest.writeParcelable(this.mCompany, flags);
        dest.writeInt(this.mCompanyId);
        dest.writeString(this.mDiscountedPrice);
        dest.writeString(this.mDiscountExpireDays);
        dest.writeByte((byte) (this.mHasGift ? 1 : 0));
        dest.writeByte((byte) (this.mIsDeliveryFree ? 1 : 0));
        dest.writeByte((byte) (this.mIsNew ? 1 : 0));
        dest.writeByte((byte) (this.mIsPriceFrom ? 1 : 0));
        dest.writeByte((byte) (this.mIsTopSale ? 1 : 0));
        dest.writeString(this.mName);
        dest.writeString(this.mPresence);
        dest.writeString(this.mPresenceTitle);
        dest.writeString(this.mPrice);
        dest.writeInt(this.mMinimumOrderQuantity);
        dest.writeString(this.mPriceCurrency);
        dest.writeInt(this.mSellingType);
        dest.writeInt(this.mSupplyPeriod);
        dest.writeString(this.mUrlMainImage100x100);
        dest.writeString(this.mUrlMainImage200x200);
        dest.writeString(this.mUrlMainImage640x640);
        dest.writeString(this.mSku);
        dest.writeInt(this.mStatus);
        dest.writeString(this.mBuyButtonType);
        dest.writeInt(this.mQuantityInStock);
        dest.writeString(this.mQuantityInStockTitle);
        dest.writeString(this.mCategoryId);
        dest.writeByte((byte) (mPresenceSure ? 1 : 0));
        // The two client-side flags go last, so basket and favorite state survives a round trip
        // through a Parcel even though no @SerializedName key feeds them.
        dest.writeByte((byte) (this.mIsInBasket ? 1 : 0));
        dest.writeByte((byte) (this.mIsInFavorites ? 1 : 0));
    }

    /**
     * Gson fills this block by JSON key, and the declaration order here is also the order
     * writeToParcel uses.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("can_show_price")
    private boolean mCanShowPrice;
    @SerializedName("company")
    private CompanyModel mCompany;
    @SerializedName("company_id")
    private int mCompanyId;
    @SerializedName("discounted_price")
    private String mDiscountedPrice;
    @SerializedName("discount_expire_days")
    private String mDiscountExpireDays;
    @SerializedName("has_gift")
    private boolean mHasGift;
    @SerializedName("is_delivery_free")
    private boolean mIsDeliveryFree;
    @SerializedName("is_new")
    private boolean mIsNew;
    @SerializedName("is_price_from")
    private boolean mIsPriceFrom;
    @SerializedName("is_top_sale")
    private boolean mIsTopSale;
    @SerializedName("name")
    private String mName;
    @SerializedName("presence")
    private String mPresence;
    @SerializedName("presence_title")
    private String mPresenceTitle;
    @SerializedName("price")
    private String mPrice;
    @SerializedName("minimum_order_quantity")
    private int mMinimumOrderQuantity;
    @SerializedName("price_currency")
    private String mPriceCurrency;
    /**
     * Kept as the raw int from the server; this class does no mapping to named values.
     */
    @SerializedName("selling_type")
    private int mSellingType;
    @SerializedName("supply_period")
    private int mSupplyPeriod;
    @SerializedName("url_main_image_100x100")
    private String mUrlMainImage100x100;
    @SerializedName("url_main_image_200x200")
    private String mUrlMainImage200x200;
    @SerializedName("url_main_image_640x640")
    private String mUrlMainImage640x640;
    @SerializedName("sku")
    private String mSku;
    @SerializedName("status")
    private int mStatus;
    @SerializedName("buy_button_type")
    private String mBuyButtonType;
    @SerializedName("quantity_in_stock")
    private int mQuantityInStock;
    @SerializedName("quantity_in_stock_title")
    private String mQuantityInStockTitle;
    @SerializedName("category_id")
    private String mCategoryId;
    @SerializedName("presence_sure")
    private boolean mPresenceSure;

    @Override
    public int describeContents() {
        // Zero means nothing in this parcel carries a file descriptor.
        return 0;
    }

    /**
     * An int id stays 0 when the JSON lacks the key, since Gson leaves missing primitive fields at
     * their initial value.
     */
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

    /**
     * Returns the nested company object as parsed; it is null when the JSON omits company, while
     * mCompanyId stays 0 when company_id is missing.
     */
    public CompanyModel getCompany() {
        return mCompany;
    }

    public void setCompany(CompanyModel company) {
        mCompany = company;
    }

    public int getCompanyId() {
        return mCompanyId;
    }

    public void setCompanyId(int companyId) {
        mCompanyId = companyId;
    }

    public String getDiscountedPrice() {
        return mDiscountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        mDiscountedPrice = discountedPrice;
    }

    public String getDiscountExpireDays() {
        return mDiscountExpireDays;
    }

    public void setDiscountExpireDays(String discountExpireDays) {
        mDiscountExpireDays = discountExpireDays;
    }

    public boolean isHasGift() {
        return mHasGift;
    }

    public void setHasGift(boolean hasGift) {
        mHasGift = hasGift;
    }

    public boolean isDeliveryFree() {
        return mIsDeliveryFree;
    }

    public void setDeliveryFree(boolean deliveryFree) {
        mIsDeliveryFree = deliveryFree;
    }

    public boolean isNew() {
        return mIsNew;
    }

    public void setNew(boolean aNew) {
        mIsNew = aNew;
    }

    public boolean isPriceFrom() {
        return mIsPriceFrom;
    }

    public void setPriceFrom(boolean priceFrom) {
        mIsPriceFrom = priceFrom;
    }

    public boolean isTopSale() {
        return mIsTopSale;
    }

    public void setTopSale(boolean topSale) {
        mIsTopSale = topSale;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPresence() {
        return mPresence;
    }

    public void setPresence(String presence) {
        mPresence = presence;
    }

    public String getPresenceTitle() {
        return mPresenceTitle;
    }

    public void setPresenceTitle(String presenceTitle) {
        mPresenceTitle = presenceTitle;
    }

    /**
     * A null price becomes an empty string; the discounted price and most other text fields have
     * no such fallback.
     */
    public String getPrice() {
        return (mPrice == null) ? "" : mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public int getMinimumOrderQuantity() {
        return mMinimumOrderQuantity;
    }

    public void setMinimumOrderQuantity(int minimumOrderQuantity) {
        mMinimumOrderQuantity = minimumOrderQuantity;
    }

    /**
     * Uses the same null-to-empty fallback as getPrice, so a missing currency reads as an empty
     * string.
     */
    public String getPriceCurrency() {
        return (mPriceCurrency == null) ? "" : mPriceCurrency;
    }

    public void setPriceCurrency(String priceCurrency) {
        mPriceCurrency = priceCurrency;
    }

    public int getSellingType() {
        return mSellingType;
    }

    public void setSellingType(int sellingType) {
        mSellingType = sellingType;
    }

    public int getSupplyPeriod() {
        return mSupplyPeriod;
    }

    public void setSupplyPeriod(int supplyPeriod) {
        mSupplyPeriod = supplyPeriod;
    }

    public String getUrlMainImage100x100() {
        return mUrlMainImage100x100;
    }

    public void setUrlMainImage100x100(String urlMainImage100x100) {
        mUrlMainImage100x100 = urlMainImage100x100;
    }

    public String getUrlMainImage200x200() {
        return mUrlMainImage200x200;
    }

    public void setUrlMainImage200x200(String urlMainImage200x200) {
        mUrlMainImage200x200 = urlMainImage200x200;
    }

    /**
     * TextUtils.isEmpty catches both null and an empty string, so this getter always returns a
     * non-null URL, where empty means no image. The 100x100 and 200x200 getters may still return
     * null.
     */
    public String getUrlMainImage640x640() {
        return TextUtils.isEmpty(mUrlMainImage640x640) ? "" : mUrlMainImage640x640;
    }

    public void setUrlMainImage640x640(String urlMainImage640x640) {
        mUrlMainImage640x640 = urlMainImage640x640;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public String getBuyButtonType() {
        return mBuyButtonType;
    }

    public void setBuyButtonType(String buyButtonType) {
        mBuyButtonType = buyButtonType;
    }

    /**
     * Reflects only what setInBasket last stored, or what came back from a parcel; it starts
     * false.
     */
    public boolean isInBasket() {
        return mIsInBasket;
    }

    public void setInBasket(boolean inBasket) {
        mIsInBasket = inBasket;
    }

    public boolean isInFavorites() {
        return mIsInFavorites;
    }

    public void setInFavorites(boolean inFavorites) {
        mIsInFavorites = inFavorites;
    }

    public int getQuantityInStock() {
        return mQuantityInStock;
    }

    public void setQuantityInStock(int quantityInStock) {
        this.mQuantityInStock = quantityInStock;
    }

    public String getQuantityInStockTitle() {
        return mQuantityInStockTitle;
    }

    public void setQuantityInStockTitle(String quantityInStockTitle) {
        this.mQuantityInStockTitle = quantityInStockTitle;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    /**
     * The parameter has the same name as the field, so this. is needed to assign the field rather
     * than the parameter.
     */
    public void setCategoryId(String mCategoryId) {
        this.mCategoryId = mCategoryId;
    }

    public boolean isPresenceSure() {
        return mPresenceSure;
    }

    public void setPresenceSure(boolean presenceSure) {
        this.mPresenceSure = presenceSure;
    }

    /**
     * Reads the 31 values in exactly the order writeToParcel wrote them; the final two reads
     * restore the client-side basket and favorite flags.
     */
    protected ProductModel(Parcel in) {
        this.mId = in.readInt();
        this.mCanShowPrice = in.readByte() != 0;
        // CompanyModel's class loader resolves the class name written by writeParcelable, and a
        // company written as null comes back as null.
        this.mCompany = in.readParcelable(CompanyModel.class.getClassLoader());
        this.mCompanyId = in.readInt();
        this.mDiscountedPrice = in.readString();
        this.mDiscountExpireDays = in.readString();
        this.mHasGift = in.readByte() != 0;
        this.mIsDeliveryFree = in.readByte() != 0;
        this.mIsNew = in.readByte() != 0;
        this.mIsPriceFrom = in.readByte() != 0;
        this.mIsTopSale = in.readByte() != 0;
        this.mName = in.readString();
        this.mPresence = in.readString();
        this.mPresenceTitle = in.readString();
        this.mPrice = in.readString();
        this.mMinimumOrderQuantity = in.readInt();
        this.mPriceCurrency = in.readString();
        this.mSellingType = in.readInt();
        this.mSupplyPeriod = in.readInt();
        this.mUrlMainImage100x100 = in.readString();
        this.mUrlMainImage200x200 = in.readString();
        this.mUrlMainImage640x640 = in.readString();
        this.mSku = in.readString();
        this.mStatus = in.readInt();
        this.mBuyButtonType = in.readString();
        this.mQuantityInStock = in.readInt();
        this.mQuantityInStockTitle = in.readString();
        this.mCategoryId = in.readString();
        this.mPresenceSure = in.readByte() != 0;
        this.mIsInBasket = in.readByte() != 0;
        this.mIsInFavorites = in.readByte() != 0;
    }

    /**
     * Android reads this static CREATOR to rebuild instances and arrays, including when
     * CatalogModel passes it to createTypedArrayList.
     */
    public static final Parcelable.Creator<ProductModel> CREATOR = new Parcelable.Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };
}
