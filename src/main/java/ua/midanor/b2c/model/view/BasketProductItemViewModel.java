/*
 * Holds one basket product row for display, as filled by BasketProductItemViewMapper: the
 * product's copied fields, the gift items attached to it, and UI flags for the overlay menu and a
 * move to favorites. BasketProductItemViewMapper.reverseMap reads the price rows and gift list
 * back out when rebuilding the network item list.
 */
package ua.midanor.b2c.model.view;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.user.init.BasketProductItemModel;

public class BasketProductItemViewModel {
    private int mCartItemId;
    private int mProductId;
    private String mImageUrl;
    private String mQuantity;
    private int mNumber;
    private String mMeasureUnit;
    private String mProductPrice;
    private String mPriceCurrency;
    private String mProductName;
    private String mMinOrderQuantity;
    /**
     * Starts as an empty array so reverseMap's loop over the rows works even if setPrices is never
     * called. setPrices must not be given null, because reverseMap reads the array's length.
     */
    private String[][] mPrices = new String[0][];
    /**
     * Stays empty rather than null when no category name is set.
     */
    private String mCategoryName = "";
    private int mCategoryId;
    /**
     * These are UI-only flags: the mapper neither sets nor reads them, so they are not carried
     * over when the item is mapped back to a network model.
     */
    private boolean mMovedToFavorite = false;
    private boolean mShowOverlayMenu = false;
    private boolean mHideOverlayMenu = false;
    /**
     * Final and created here, so it has no setter. BasketProductItemViewMapper.map fills it
     * through getGifts, and reverseMap appends its entries after this item.
     */
    private final ArrayList<BasketProductItemModel> mGifts = new ArrayList<>();
    private boolean mIsStillCanBuy;

    public int getCartItemId() {
        return mCartItemId;
    }

    public void setCartItemId(int cartItemId) {
        mCartItemId = cartItemId;
    }

    public int getProductId() {
        return mProductId;
    }

    public void setProductId(int productId) {
        mProductId = productId;
    }

    public String getQuantity() {
        return mQuantity;
    }

    public void setQuantity(String quantity) {
        mQuantity = quantity;
    }

    public int getNumber() {
        return mNumber;
    }

    public void setNumber(int number) {
        mNumber = number;
    }

    public String getMeasureUnit() {
        return mMeasureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        mMeasureUnit = measureUnit;
    }

    public String getProductPrice() {
        return mProductPrice;
    }

    public void setProductPrice(String productPrice) {
        mProductPrice = productPrice;
    }

    public String getPriceCurrency() {
        return mPriceCurrency;
    }

    public void setPriceCurrency(String priceCurrency) {
        mPriceCurrency = priceCurrency;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public String getMinOrderQuantity() {
        return mMinOrderQuantity;
    }

    public void setMinOrderQuantity(String minOrderQuantity) {
        mMinOrderQuantity = minOrderQuantity;
    }

    public String[][] getPrices() {
        return mPrices;
    }

    public void setPrices(String[][] prices) {
        mPrices = prices;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(int categoryId) {
        mCategoryId = categoryId;
    }

    /**
     * Returns the internal list itself, not a copy, so callers can add or remove gifts directly.
     */
    public ArrayList<BasketProductItemModel> getGifts() {
        return mGifts;
    }

    public boolean isMovedToFavorite() {
        return mMovedToFavorite;
    }

    public void setMovedToFavorite(boolean movedToFavorite) {
        mMovedToFavorite = movedToFavorite;
    }

    public boolean isShowOverlayMenu() {
        return mShowOverlayMenu;
    }

    public void setShowOverlayMenu(boolean showOverlayMenu) {
        mShowOverlayMenu = showOverlayMenu;
    }

    public boolean isHideOverlayMenu() {
        return mHideOverlayMenu;
    }

    public void setHideOverlayMenu(boolean hideOverlayMenu) {
        mHideOverlayMenu = hideOverlayMenu;
    }

    public boolean isStillCanBuy() {
        return mIsStillCanBuy;
    }

    public void setStillCanBuy(boolean stillCanBuy) {
        mIsStillCanBuy = stillCanBuy;
    }
}
