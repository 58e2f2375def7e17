/*
 * Holds the full detail card of one product. Gson fills it from server JSON using the
 * SerializedName keys, and Android passes it between components as a Parcelable. Some getters
 * replace null with a default, and getProductOpinions runs the raw opinion array through
 * CommentMapper to produce CommonCommentModel items. The Parcel constructor and writeToParcel
 * handle every field in one shared order, ending with the nested price array as a Serializable, so
 * the two must always be changed together. transform() reduces the card to a ProductModel with an
 * attached CompanyModel, copying only a subset of the fields.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;

import ua.midanor.b2c.data.mapper.CommentMapper;
import ua.midanor.b2c.data.model.network.search.CompanyModel;
import ua.midanor.b2c.data.model.network.search.ProductModel;

public class ProductCardModel implements Parcelable {
    @SerializedName("attributes_text")
    private Attributes[] mAttributesText;
    @SerializedName("attributes_custom")
    private AttributesCustomItem[] mAttributesCustom;
    /**
     * Kept as a nested string array; it travels through the parcel as a Serializable, after every
     * other field, because Parcel has no direct writer for two-dimensional arrays.
     */
    @SerializedName("prices")
    private String[][] mPrices;

    /**
     * This flag, mInBasket and mCompanyInFavorite carry no SerializedName, so Gson can only match
     * them by their field names; otherwise they change through their setters, and all three are
     * written near the end of the parcel so they survive a round trip.
     */
    private boolean mInFavorites;
    private boolean mInBasket;
    /**
     * Starts at 1, so a card whose JSON omits the quantity key still reads as one unit.
     */
    @SerializedName("quantity")
    private int mQuantity = 1;

    @SerializedName("cartId")
    private int mCartId;
    @SerializedName("cardItemId")
    private int mCardItemId;
    @SerializedName("presence_title")
    private String mPresenceTitle;
    /**
     * Starts empty rather than null, so the getter returns "" when the key is absent from the
     * JSON.
     */
    @SerializedName("url_for_product_view_on_site")
    private String mUrlForProductViewOnSite = "";
    @SerializedName("company_id")
    private int mCompanyId;
    @SerializedName("is_top_sale")
    private boolean mIsTopSale;
    @SerializedName("can_show_price")
    private boolean mCanShowPrice;
    @SerializedName("discounted_price")
    private String mDiscountedPrice;
    /**
     * Stored as received; getDiscountExpireDays substitutes "0" when this is null, while the
     * parcel writes the raw value, null included.
     */
    @SerializedName("discount_expire_days")
    private String mDiscountExpireDays;
    @SerializedName("price_currency")
    private String mPriceCurrency;
    @SerializedName("is_price_from")
    private boolean mIsPriceFrom;
    @SerializedName("measure_unit")
    private String mMeasureUnit;
    @SerializedName("id")
    private int mId;
    @SerializedName("is_new")
    private boolean mIsNew;
    @SerializedName("description")
    private String mDescription = "";
    @SerializedName("name")
    private String mName = "";
    @SerializedName("has_gift")
    private boolean mHasGift;
    @SerializedName("gifts")
    private ProductModel[] mGifts;
    @SerializedName("gifts_ids")
    private String[] mGiftsIds;
    /**
     * Starts empty, but a JSON null would overwrite that default, which is why the getter also
     * turns null into "".
     */
    @SerializedName("url_main_image_640x640")
    private String mUrlMainImage640x640 = "";
    @SerializedName("minimum_order_quantity")
    private int mMinimumOrderQuantity;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("sku")
    private String mSku;
    @SerializedName("buy_button_type")
    private String mBuyButtonType;
    @SerializedName("price")
    private String price;
    @SerializedName("presence")
    private String presence;
    @SerializedName("is_delivery_free")
    private boolean mIsDeliveryFree;
    /**
     * Starts as an empty array, so getProductOpinions, which wraps it with Arrays.asList, has an
     * array to wrap when the JSON has no opinions key.
     */
    @SerializedName("product_opinions")
    private ProductCommentModel[] mProductOpinions = new ProductCommentModel[]{};
    @SerializedName("company")
    private CompanyFullEntity mCompany;
    @SerializedName("selling_type")
    private int mSellingType;
    @SerializedName("images")
    private String[] mImages = new String[]{};
    @SerializedName("sell_protection")
    private int mSellProtection;
    @SerializedName("category_id")
    private String mCategoryId;
    @SerializedName("quantity_in_stock")
    private int mQuantityInStock;
    @SerializedName("quantity_in_stock_title")
    private String mQuantityInStockTitle;
    /**
     * Has a getter but no setter, so after parsing it changes only by being rebuilt from a parcel.
     */
    @SerializedName("has_variations")
    private boolean mHasVariations;
    /**
     * The "variations_repr" key fills mVariations and the "variations" key fills mVariationsData;
     * both lists are exposed only through getters and travel as typed lists in the parcel.
     */
    @SerializedName("variations_repr")
    private ArrayList<VariationModel> mVariations = new ArrayList<>();
    @SerializedName("variations")
    private ArrayList<VariationDataModel> mVariationsData = new ArrayList<>();
    @SerializedName("presence_sure")
    private boolean mPresenceSure = false;

    private boolean mCompanyInFavorite;

    public boolean isPresenceSure() {
        return mPresenceSure;
    }

    public boolean isInFavorites() {
        return mInFavorites;
    }

    public void setInFavorites(final boolean isInFavoutites) {
        this.mInFavorites = isInFavoutites;
    }

    public boolean isInBasket() {
        return mInBasket;
    }

    public void setInBasket(boolean isInBasket) {
        this.mInBasket = isInBasket;
    }

    public String[][] getPrices() {
        return mPrices;
    }

    public void setPrices(String[][] mPrices) {
        this.mPrices = mPrices;
    }

    public Attributes[] getAttributesText() {
        return mAttributesText;
    }

    public void setAttributesText(Attributes[] mAttributesText) {
        this.mAttributesText = mAttributesText;
    }

    public AttributesCustomItem[] getAttributesCustom() {
        return mAttributesCustom;
    }

    public void setAttributesCustom(AttributesCustomItem[] mAttributesCustom) {
        this.mAttributesCustom = mAttributesCustom;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int quantity) {
        this.mQuantity = quantity;
    }

    public int getCartId() {
        return mCartId;
    }

    public void setCartId(int mCartId) {
        this.mCartId = mCartId;
    }

    public int getCardItemId() {
        return mCardItemId;
    }

    public void setCardItemId(int mCardItemId) {
        this.mCardItemId = mCardItemId;
    }

    public String getPresenceTitle() {
        return mPresenceTitle;
    }

    public void setPresenceTitle(String presenceTitle) {
        this.mPresenceTitle = presenceTitle;
    }

    public String getUrlForProductViewOnSite() {
        return mUrlForProductViewOnSite;
    }

    public void setUrlForProductViewOnSite(final String url) {
        this.mUrlForProductViewOnSite = url;
    }

    public int getCompanyId() {
        return mCompanyId;
    }

    public void setCompanyId(int companyId) {
        this.mCompanyId = companyId;
    }

    public boolean isTopSale() {
        return mIsTopSale;
    }

    public void setTopSale(boolean isTopSale) {
        this.mIsTopSale = isTopSale;
    }

    public boolean isCanShowPrice() {
        return mCanShowPrice;
    }

    public void setCanShowPrice(boolean canShowPrice) {
        this.mCanShowPrice = canShowPrice;
    }

    public String getDiscountedPrice() {
        return mDiscountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.mDiscountedPrice = discountedPrice;
    }

    /**
     * Returns "0" instead of null, so callers, transform among them, never receive a null day
     * count; any non-null value, even "", is returned unchanged.
     */
    public String getDiscountExpireDays() {
        return mDiscountExpireDays == null ? "0" : mDiscountExpireDays;
    }

    public void setDiscountExpireDays(String discountExpireDays) {
        this.mDiscountExpireDays = discountExpireDays;
    }

    public String getPriceCurrency() {
        return mPriceCurrency;
    }

    public void setPriceCurrency(String priceCurrency) {
        this.mPriceCurrency = priceCurrency;
    }

    public boolean isPriceFrom() {
        return mIsPriceFrom;
    }

    public void setPriceFrom(boolean isPriceFrom) {
        this.mIsPriceFrom = isPriceFrom;
    }

    public String getMeasureUnit() {
        return mMeasureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.mMeasureUnit = measureUnit;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public boolean isNew() {
        return mIsNew;
    }

    public void setNew(boolean isNew) {
        this.mIsNew = isNew;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public boolean isHasGift() {
        return mHasGift;
    }

    public void setHasGift(boolean hasGift) {
        this.mHasGift = hasGift;
    }

    public ProductModel[] getGifts() {
        return mGifts;
    }

    public void setGifts(ProductModel[] gifts) {
        this.mGifts = gifts;
    }

    public String[] getGiftsIds() {
        return mGiftsIds;
    }

    public void setGiftsIds(String[] giftsIds) {
        this.mGiftsIds = giftsIds;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both come back as ""; for example a JSON
     * null image URL yields "" here, while a real URL is returned unchanged.
     */
    public String getUrlMainImage640x640() {
        return TextUtils.isEmpty(mUrlMainImage640x640) ? "" : mUrlMainImage640x640;
    }

    public void setUrlMainImage640x640(String urlMainImage640x640) {
        this.mUrlMainImage640x640 = urlMainImage640x640;
    }

    public int getMinimumOrderQuantity() {
        return mMinimumOrderQuantity;
    }

    public void setMinimumOrderQuantity(int minimumOrderQuantity) {
        this.mMinimumOrderQuantity = minimumOrderQuantity;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String sku) {
        this.mSku = sku;
    }

    public String getBuyButtonType() {
        return mBuyButtonType;
    }

    public void setBuyButtonType(String buyButtonType) {
        this.mBuyButtonType = buyButtonType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPresence() {
        return presence;
    }

    public void setPresence(String presence) {
        this.presence = presence;
    }

    public boolean isDeliveryFree() {
        return mIsDeliveryFree;
    }

    public void setDeliveryFree(boolean isDeliveryFree) {
        this.mIsDeliveryFree = isDeliveryFree;
    }

    /**
     * Copies the raw array into a new ArrayList and hands it to CommentMapper.map, which produces
     * the CommonCommentModel list; with the default empty array the mapper receives an empty list,
     * and the wrapper list is built anew on each call.
     */
    public ArrayList<CommonCommentModel> getProductOpinions() {
        final ArrayList<ProductCommentModel> productCommentList = new ArrayList(Arrays.asList(mProductOpinions));
        return CommentMapper.map(productCommentList);
    }

    public void setProductOpinions(ProductCommentModel[] productOpinions) {
        this.mProductOpinions = productOpinions;
    }

    /**
     * Returns the stored array object itself, before any mapping, so writes into it or its
     * elements change this model.
     */
    public ProductCommentModel[] getOrigProductOpinions() {
        return mProductOpinions;
    }

    public CompanyFullEntity getCompany() {
        return mCompany;
    }

    public void setCompany(CompanyFullEntity company) {
        this.mCompany = company;
    }

    public int getSellingType() {
        return mSellingType;
    }

    public void setSellingType(int sellingType) {
        this.mSellingType = sellingType;
    }

    public String[] getImages() {
        return mImages;
    }

    public void setImages(String[] images) {
        this.mImages = images;
    }

    public int getSellProtection() {
        return mSellProtection;
    }

    public void setSellProtection(int sellProtection) {
        this.mSellProtection = sellProtection;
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

    public void setCategoryId(final String mCategoryId) {
        this.mCategoryId = mCategoryId;
    }

    public boolean isCompanyInFavorite() {
        return mCompanyInFavorite;
    }

    public void setCompanyInFavorite(boolean flag) {
        mCompanyInFavorite = flag;
    }

    public boolean isHasVariations() {
        return mHasVariations;
    }

    public ArrayList<VariationModel> getVariations() {
        return mVariations;
    }

    public ArrayList<VariationDataModel> getVariationsData() {
        return mVariationsData;
    }

    /**
     * Gson creates instances through this no-argument constructor, so the field initializers above
     * (quantity 1, empty strings, empty arrays and lists) stay in place for every key missing from
     * the JSON; an explicit JSON null still replaces a non-primitive default.
     */
    public ProductCardModel() {
    }

    /**
     * Copies scalar values into a new ProductModel through the getters rather than the fields, so
     * their null handling carries over: discount days arrive as "0" instead of null and the image
     * URL as "" instead of null. Description, images, attributes, prices, gifts, variations,
     * opinions, measure unit, status, quantity, cart ids and the favourite and basket flags are
     * not copied.
     */
    public ProductModel transform() {
        ProductModel productModel = new ProductModel();
        productModel.setId(getId());
        productModel.setCanShowPrice(isCanShowPrice());
        productModel.setCompanyId(getCompanyId());
        productModel.setMinimumOrderQuantity(getMinimumOrderQuantity());
        productModel.setDiscountedPrice(getDiscountedPrice());
        productModel.setDiscountExpireDays(getDiscountExpireDays());
        productModel.setHasGift(isHasGift());
        productModel.setDeliveryFree(isDeliveryFree());
        productModel.setNew(isNew());
        productModel.setPriceFrom(isPriceFrom());
        productModel.setTopSale(isTopSale());
        productModel.setName(getName());
        productModel.setPresence(getPresence());
        productModel.setPresenceTitle(getPresenceTitle());
        productModel.setPrice(getPrice());
        productModel.setPriceCurrency(getPriceCurrency());
        productModel.setSellingType(getSellingType());
        productModel.setBuyButtonType(getBuyButtonType());
        productModel.setSku(getSku());
        // The card carries only a 640x640 image URL, so that one value fills both the 200x200 and
        // the 640x640 slots of the ProductModel.
        productModel.setUrlMainImage200x200(getUrlMainImage640x640());
        productModel.setUrlMainImage640x640(getUrlMainImage640x640());
        productModel.setQuantityInStock(getQuantityInStock());
        productModel.setQuantityInStockTitle(getQuantityInStockTitle());
        productModel.setCategoryId(getCategoryId());

        // The company is rebuilt as a CompanyModel holding only id, name and phones; when the card
        // has no company, the ProductModel's company is left unset.
        if (mCompany != null) {
            CompanyModel company = new CompanyModel();
            company.setId(mCompany.getId());
            company.setName(mCompany.getName());
            String [] phones = mCompany.getPhones();
            company.setPhones(phones);
            productModel.setCompany(company);
        }

        return productModel;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data holds no field
     * names, so adding, removing or moving a field on only one side shifts every later read onto
     * the wrong value. Each boolean comes back from a single byte, where any non-zero byte means
     * true.
     */
    protected ProductCardModel(Parcel in) {
        this.mAttributesText = in.createTypedArray(Attributes.CREATOR);
        this.mAttributesCustom = in.createTypedArray(AttributesCustomItem.CREATOR);
        this.mQuantity = in.readInt();
        this.mCartId = in.readInt();
        this.mCardItemId = in.readInt();
        this.mPresenceTitle = in.readString();
        this.mUrlForProductViewOnSite = in.readString();
        this.mCompanyId = in.readInt();
        this.mIsTopSale = in.readByte() != 0;
        this.mCanShowPrice = in.readByte() != 0;
        this.mDiscountedPrice = in.readString();
        this.mDiscountExpireDays = in.readString();
        this.mPriceCurrency = in.readString();
        this.mIsPriceFrom = in.readByte() != 0;
        this.mMeasureUnit = in.readString();
        this.mId = in.readInt();
        this.mIsNew = in.readByte() != 0;
        this.mDescription = in.readString();
        this.mName = in.readString();
        this.mHasGift = in.readByte() != 0;
        this.mGifts = in.createTypedArray(ProductModel.CREATOR);
        this.mGiftsIds = in.createStringArray();
        this.mUrlMainImage640x640 = in.readString();
        this.mMinimumOrderQuantity = in.readInt();
        this.mStatus = in.readString();
        this.mSku = in.readString();
        this.mBuyButtonType = in.readString();
        this.price = in.readString();
        this.presence = in.readString();
        this.mIsDeliveryFree = in.readByte() != 0;
        this.mProductOpinions = in.createTypedArray(ProductCommentModel.CREATOR);
        // Passing CompanyFullEntity's class loader lets the Parcel find that class and its CREATOR
        // when it rebuilds the nested company.
        this.mCompany = in.readParcelable(CompanyFullEntity.class.getClassLoader());
        this.mSellingType = in.readInt();
        this.mImages = in.createStringArray();
        this.mSellProtection = in.readInt();
        this.mCategoryId = in.readString();
        this.mQuantityInStock = in.readInt();
        this.mQuantityInStockTitle = in.readString();
        this.mHasVariations = in.readByte() != 0;
        this.mVariations = in.createTypedArrayList(VariationModel.CREATOR);
        this.mVariationsData = in.createTypedArrayList(VariationDataModel.CREATOR);
        this.mPresenceSure = in.readByte() != 0;
        this.mInFavorites = in.readByte() != 0;
        this.mInBasket = in.readByte() != 0;
        this.mCompanyInFavorite = in.readByte() != 0;
        // Read last and cast back to String[][], matching the final writeSerializable call on the
        // writing side.
        this.mPrices = (String[][]) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(mAttributesText, flags);
        dest.writeTypedArray(mAttributesCustom, flags);
        dest.writeInt(this.mQuantity);
        dest.writeInt(this.mCartId);
        dest.writeInt(this.mCardItemId);
        dest.writeString(this.mPresenceTitle);
        dest.writeString(this.mUrlForProductViewOnSite);
        dest.writeInt(this.mCompanyId);
        dest.writeByte((byte) (this.mIsTopSale ? 1 : 0));
        dest.writeByte((byte) (this.mCanShowPrice ? 1 : 0));
        dest.writeString(this.mDiscountedPrice);
        dest.writeString(this.mDiscountExpireDays);
        dest.writeString(this.mPriceCurrency);
        dest.writeByte((byte) (this.mIsPriceFrom ? 1 : 0));
        dest.writeString(this.mMeasureUnit);
        dest.writeInt(this.mId);
        dest.writeByte((byte) (this.mIsNew ? 1 : 0));
        dest.writeString(this.mDescription);
        dest.writeString(this.mName);
        dest.writeByte((byte) (this.mHasGift ? 1 : 0));
        dest.writeTypedArray(mGifts, flags);
        dest.writeStringArray(this.mGiftsIds);
        dest.writeString(this.mUrlMainImage640x640);
        dest.writeInt(this.mMinimumOrderQuantity);
        dest.writeString(this.mStatus);
        dest.writeString(this.mSku);
        dest.writeString(this.mBuyButtonType);
        dest.writeString(this.price);
        dest.writeString(this.presence);
        dest.writeByte((byte) (this.mIsDeliveryFree ? 1 : 0));
        dest.writeTypedArray(this.mProductOpinions, flags);
        dest.writeParcelable(this.mCompany, flags);
        dest.writeInt(this.mSellingType);
        dest.writeStringArray(this.mImages);
        dest.writeInt(this.mSellProtection);
        dest.writeString(this.mCategoryId);
        dest.writeInt(this.mQuantityInStock);
        dest.writeString(this.mQuantityInStockTitle);
        dest.writeByte((byte) (this.mHasVariations ? 1 : 0));
        // Written as typed lists rather than typed arrays, to match createTypedArrayList on the
        // reading side.
        dest.writeTypedList(mVariations);
        dest.writeTypedList(mVariationsData);
        dest.writeByte((byte) (this.mPresenceSure ? 1 : 0));
        dest.writeByte((byte) (this.mInFavorites ? 1 : 0));
        dest.writeByte((byte) (this.mInBasket ? 1 : 0));
        dest.writeByte((byte) (this.mCompanyInFavorite ? 1 : 0));
        dest.writeSerializable(this.mPrices);
    }

    /**
     * Android calls createFromParcel to rebuild a card from a Parcel, for example one carried in a
     * Bundle, and newArray when it needs a typed array of cards.
     */
    public static final Parcelable.Creator<ProductCardModel> CREATOR = new Parcelable.Creator<ProductCardModel>() {
        public ProductCardModel createFromParcel(Parcel source) {
            return new ProductCardModel(source);
        }

        public ProductCardModel[] newArray(int size) {
            return new ProductCardModel[size];
        }
    };
}
