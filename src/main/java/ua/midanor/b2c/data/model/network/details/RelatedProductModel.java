/*
 * Maps one related product from a product-details JSON response through Gson's SerializedName
 * keys, and exposes every field through plain getters and setters, so the object stays mutable
 * after parsing. Arrays and strings are stored and returned as the same references, with no
 * copying or validation. toProductModel builds a new search-side ProductModel and copies a subset
 * of these fields into it, leaving cart, gift-list, image-list and favorites data behind.
 */
package ua.midanor.b2c.data.model.network.details;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.search.ProductModel;

public class RelatedProductModel {

    /**
     * Parsed alongside the price fields, but nothing here checks it: getPrice and
     * getDiscountedPrice return their values whatever this flag holds.
     */
    @SerializedName("can_show_price")
    private boolean mCanShowPrice;
    @SerializedName("discounted_price")
    private String mDiscountedPrice;
    @SerializedName("discount_expire_days")
    private String mDiscountExpireDays;
    @SerializedName("price_currency")
    private String mPriceCurrency;
    /**
     * Prices are kept as strings and never parsed here, so formatting and pairing with
     * mPriceCurrency are left to whoever displays them.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("measure_unit")
    private String mMeasureUnit;
    @SerializedName("id")
    private int mId;
    @SerializedName("is_new")
    private boolean mIsNew;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("is_price_from")
    private boolean mIsPriceFrom;
    @SerializedName("sku")
    private String mSku;
    @SerializedName("quantity")
    private int mQuantity = 1;
    @SerializedName("name")
    private String mName;
    @SerializedName("has_gift")
    private boolean mHasGift;
    /**
     * Nothing here keeps mHasGift and this array in step, and the array stays null when the key is
     * absent.
     */
    @SerializedName("gifts")
    private ProductModel[] mGifts;
    @SerializedName("gifts_ids")
    private String[] mGiftsIds;
    @SerializedName("url_main_image_640x640")
    private String mUrlMainImage640x640;
    /**
     * Stays 0 when the key is absent; toProductModel copies it across unchanged.
     */
    @SerializedName("minimum_order_quantity")
    private int mMinimumOrderQuantity;
    @SerializedName("buy_button_type")
    private String mBuyButtonType;
    @SerializedName("presence")
    private String presence;
    /**
     * These two keys are camelCase while the others use underscores; each key must match the JSON
     * name exactly, or Gson skips it and the field stays 0.
     */
    @SerializedName("cartId")
    private int mCartId;
    @SerializedName("cardItemId")
    private int mCardItemId;
    @SerializedName("presence_title")
    private String mPresenceTitle;
    @SerializedName("is_delivery_free")
    private boolean mIsDeliveryFree;
    @SerializedName("url_for_product_view_on_site")
    private String mUrlForProductViewOnSite;
    @SerializedName("company_id")
    private int mCompanyId;
    @SerializedName("is_top_sale")
    private boolean mIsTopSale;
    @SerializedName("selling_type")
    private int mSellingType;
    @SerializedName("images")
    private String[] mImages;
    @SerializedName("sell_protection")
    private int mSellProtection;
    /**
     * Not copied by toProductModel, so a favorite state set through setInFavorites is lost on
     * conversion.
     */
    @SerializedName("isInFavorites")
    private boolean mIsInFavorites = false;
    @SerializedName("category_id")
    private String mCategoryId;

    public int getQuantity() {
        return mQuantity;
    }


    public int getCartId() {
        return mCartId;
    }

    public int getCardItemId() {
        return mCardItemId;
    }

    public String getPresenceTitle() {
        return mPresenceTitle;
    }

    public String getUrlForProductViewOnSite() {
        return mUrlForProductViewOnSite;
    }

    public int getCompanyId() {
        return mCompanyId;
    }

    public boolean isTopSale() {
        return mIsTopSale;
    }

    public boolean isCanShowPrice() {
        return mCanShowPrice;
    }

    public String getDiscountedPrice() {
        return mDiscountedPrice;
    }

    public String getDiscountExpireDays() {
        return mDiscountExpireDays;
    }

    public String getPriceCurrency() {
        return mPriceCurrency;
    }

    public boolean isPriceFrom() {
        return mIsPriceFrom;
    }

    public String getMeasureUnit() {
        return mMeasureUnit;
    }

    public int getId() {
        return mId;
    }

    public boolean isNew() {
        return mIsNew;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getName() {
        return mName;
    }

    public boolean isHasGift() {
        return mHasGift;
    }

    /**
     * Returns the stored array itself, so a caller's changes to its elements show up in this
     * model; getGiftsIds and getImages behave the same way.
     */
    public ProductModel[] getGifts() {
        return mGifts;
    }

    public String[] getGiftsIds() {
        return mGiftsIds;
    }

    public String getUrlMainImage640x640() {
        return mUrlMainImage640x640;
    }

    public int getMinimumOrderQuantity() {
        return mMinimumOrderQuantity;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getSku() {
        return mSku;
    }

    public String getBuyButtonType() {
        return mBuyButtonType;
    }

    public String getPrice() {
        return price;
    }

    public String getPresence() {
        return presence;
    }

    public boolean isDeliveryFree() {
        return mIsDeliveryFree;
    }

    public int getSellingType() {
        return mSellingType;
    }

    public String[] getImages() {
        return mImages;
    }

    public int getSellProtection() {
        return mSellProtection;
    }

    public boolean isInFavorites() {
        return mIsInFavorites;
    }

    public void setInFavorites(boolean inFavorites) {
        mIsInFavorites = inFavorites;
    }



    /**
     * Any int is accepted, including zero or negative values; nothing compares it with
     * mMinimumOrderQuantity.
     */
    public void setQuantity(int quantity) {
        mQuantity = quantity;
    }

    public void setCartId(int cartId) {
        mCartId = cartId;
    }

    public void setCardItemId(int cardItemId) {
        mCardItemId = cardItemId;
    }

    public void setPresenceTitle(String presenceTitle) {
        mPresenceTitle = presenceTitle;
    }

    public void setUrlForProductViewOnSite(String urlForProductViewOnSite) {
        mUrlForProductViewOnSite = urlForProductViewOnSite;
    }

    public void setCompanyId(int companyId) {
        mCompanyId = companyId;
    }

    public void setTopSale(boolean topSale) {
        mIsTopSale = topSale;
    }

    public void setCanShowPrice(boolean canShowPrice) {
        mCanShowPrice = canShowPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        mDiscountedPrice = discountedPrice;
    }

    public void setDiscountExpireDays(String discountExpireDays) {
        mDiscountExpireDays = discountExpireDays;
    }

    public void setPriceCurrency(String priceCurrency) {
        mPriceCurrency = priceCurrency;
    }

    public void setPriceFrom(boolean priceFrom) {
        mIsPriceFrom = priceFrom;
    }

    public void setMeasureUnit(String measureUnit) {
        mMeasureUnit = measureUnit;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setNew(boolean aNew) {
        mIsNew = aNew;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setName(String name) {
        mName = name;
    }


    public void setHasGift(boolean hasGift) {
        mHasGift = hasGift;
    }

    public void setGifts(ProductModel[] gifts) {
        mGifts = gifts;
    }

    public void setGiftsIds(String[] giftsIds) {
        mGiftsIds = giftsIds;
    }

    public void setUrlMainImage640x640(String urlMainImage640x640) {
        mUrlMainImage640x640 = urlMainImage640x640;
    }

    public void setMinimumOrderQuantity(int minimumOrderQuantity) {
        mMinimumOrderQuantity = minimumOrderQuantity;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public void setBuyButtonType(String buyButtonType) {
        mBuyButtonType = buyButtonType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPresence(String presence) {
        this.presence = presence;
    }

    public void setDeliveryFree(boolean deliveryFree) {
        mIsDeliveryFree = deliveryFree;
    }

    public void setSellingType(int sellingType) {
        mSellingType = sellingType;
    }

    public void setImages(String[] images) {
        mImages = images;
    }

    public void setSellProtection(int sellProtection) {
        mSellProtection = sellProtection;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    /**
     * The parameter shadows the field, which is why the assignment needs this.
     */
    public void setCategoryId(String mCategoryId) {
        this.mCategoryId = mCategoryId;
    }

    /**
     * Creates a fresh ProductModel on each call and fills it from this model's getters, so later
     * changes to either object's scalar fields do not reach the other. isPriceFrom, the measure
     * unit, description, status, quantity, gifts and gift ids, cart and card item ids, site URL,
     * images, sell protection and the favorites flag are not copied and keep whatever ProductModel
     * starts with.
     */
    public ProductModel toProductModel(){
        ProductModel productEntity = new ProductModel();
        productEntity.setId(getId());
        productEntity.setCanShowPrice(isCanShowPrice());
        productEntity.setCompanyId(getCompanyId());
        productEntity.setMinimumOrderQuantity(getMinimumOrderQuantity());
        productEntity.setDiscountedPrice(getDiscountedPrice());
        productEntity.setDiscountExpireDays(getDiscountExpireDays());
        productEntity.setHasGift(isHasGift());
        productEntity.setDeliveryFree(isDeliveryFree());
        productEntity.setNew(isNew());
        productEntity.setTopSale(isTopSale());
        productEntity.setName(getName());
        productEntity.setPresence(getPresence());
        productEntity.setPresenceTitle(getPresenceTitle());
        productEntity.setPrice(getPrice());
        productEntity.setPriceCurrency(getPriceCurrency());
        productEntity.setSellingType(getSellingType());
        productEntity.setBuyButtonType(getBuyButtonType());
        productEntity.setSku(getSku());
        // Only a 640x640 URL exists here, so the same URL fills both the 200x200 and the 640x640
        // slots of the ProductModel.
        productEntity.setUrlMainImage200x200(getUrlMainImage640x640());
        productEntity.setUrlMainImage640x640(getUrlMainImage640x640());
        productEntity.setCategoryId(getCategoryId());
        return productEntity;
    }
}
