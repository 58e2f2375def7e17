/*
 * Holds one company's section of the basket for display: its item view models and totals, UI flags
 * for the order button and a favorites-move notice, and a lazily computed count of items that can
 * no longer be bought.
 */
package ua.midanor.b2c.model.view;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.basket.TotalResponse;

public class BasketCompanyViewModel {
    private int mId;
    private int mCompanyId;
    private String mCompanyName;
    private ArrayList<BasketProductItemViewModel> mItems;
    private TotalResponse mTotals;
    private boolean mOrderButtonInProgress = false;
    private boolean mIsHiddenOrderButton = false;
    private boolean mRemoveProductMovedToFavorites = false;
    /**
     * A value of -1 means not yet counted; countOldProducts replaces it with the real count on its
     * first call.
     */
    private int countOldProducts = -1;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getCompanyId() {
        return mCompanyId;
    }

    public void setCompanyId(int companyId) {
        mCompanyId = companyId;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(String companyName) {
        mCompanyName = companyName;
    }

    public ArrayList<BasketProductItemViewModel> getItems() {
        return mItems;
    }

    public void setItems(ArrayList<BasketProductItemViewModel> items) {
        mItems = items;
    }

    public TotalResponse getTotals() {
        return mTotals;
    }

    public void setTotals(TotalResponse totals) {
        mTotals = totals;
    }

    public boolean isOrderButtonInProgress() {
        return mOrderButtonInProgress;
    }

    public void setOrderButtonInProgress(boolean orderButtonInProgress) {
        mOrderButtonInProgress = orderButtonInProgress;
    }

    public boolean isHiddenOrderButton() {
        return mIsHiddenOrderButton;
    }

    public void setHiddenOrderButton(boolean hiddenOrderButton) {
        mIsHiddenOrderButton = hiddenOrderButton;
    }

    public boolean isRemoveProductMovedToFavorites() {
        return mRemoveProductMovedToFavorites;
    }

    public void setRemoveProductMovedToFavorites(boolean removeProductMovedToFavorites) {
        mRemoveProductMovedToFavorites = removeProductMovedToFavorites;
    }

    /**
     * Counts the items whose isStillCanBuy is false on the first call and caches the result, so
     * later changes to mItems or to item flags are not reflected. mItems must be set before that
     * first call, since the loop walks it directly.
     */
    public int countOldProducts() {
        if(countOldProducts == -1) {
            countOldProducts = 0;
            for (BasketProductItemViewModel item : mItems) {
                if(!item.isStillCanBuy()) {
                    countOldProducts++;
                }
            }
        }
        return countOldProducts;
    }

    /**
     * Returns false until countOldProducts has run, even if such items exist. After that, it
     * returns true when at least one item was counted.
     */
    public boolean hasOldProducts() {
        return countOldProducts != -1 && countOldProducts != 0;
    }
}
