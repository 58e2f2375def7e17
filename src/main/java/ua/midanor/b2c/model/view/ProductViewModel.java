/*
 * Extends the search ProductModel with three UI state flags and keeps them across Android Parcel
 * transfer by writing them after the parent's fields.
 */
package ua.midanor.b2c.model.view;

import android.os.Parcel;
import android.os.Parcelable;

import ua.midanor.b2c.data.model.network.search.ProductModel;

public class ProductViewModel extends ProductModel {

    private boolean mStateChanged = false;
    private boolean mFavoriteInProgress = false;
    private boolean mMovedToBasket = false;

    public ProductViewModel() {
        super();
    }

    public boolean isStateChanged() {
        return mStateChanged;
    }

    public void setStateChanged(boolean stateChanged) {
        mStateChanged = stateChanged;
    }

    public boolean isFavoriteInProgress() {
        return mFavoriteInProgress;
    }

    public void setFavoriteInProgress(boolean favoriteInProgress) {
        mFavoriteInProgress = favoriteInProgress;
    }

    public boolean isMovedToBasket() {
        return mMovedToBasket;
    }

    public void setMovedToBasket(boolean movedToBasket) {
        mMovedToBasket = movedToBasket;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, and the three flags follow as single bytes, 1 for true.
        // The Parcel constructor reads them back in exactly this order, so the two must change
        // together.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.mStateChanged ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mFavoriteInProgress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mMovedToBasket ? (byte) 1 : (byte) 0);
    }

    protected ProductViewModel(Parcel in) {
        super(in);
        // Any non-zero byte reads as true, matching the 1 or 0 written in writeToParcel.
        this.mStateChanged = in.readByte() != 0;
        this.mFavoriteInProgress = in.readByte() != 0;
        this.mMovedToBasket = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild instances, and it routes through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ProductViewModel> CREATOR = new Parcelable.Creator<ProductViewModel>() {
        @Override
        public ProductViewModel createFromParcel(Parcel source) {
            return new ProductViewModel(source);
        }

        @Override
        public ProductViewModel[] newArray(int size) {
            return new ProductViewModel[size];
        }
    };
}
