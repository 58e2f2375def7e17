/*
 * Wraps one parcelable recommended-products value for a popup and sends it through a Parcel as a
 * single writeParcelable entry. The nested Creator reads that entry back using this class's loader
 * and rebuilds the popup through the constructor, which refuses null. Equality and hashing depend
 * solely on the wrapped value.
 */
package ua.midanor.b2c.component.shared.popup.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Popup;

public final class RecommendedMiniProductsPopup<RecommendedMiniProducts extends Parcelable> extends Popup implements Parcelable {

    public static final Parcelable.Creator<RecommendedMiniProductsPopup<?>> CREATOR = new RecommendedMiniProductsPopupCreator();

    /**
     * Non-null once constructed, so hashCode and toString can use it without a null check.
     */
    public final Parcelable recommendedMiniProducts;


    public final Parcelable getRecommendedMiniProducts() {
        return this.recommendedMiniProducts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        // The parcel holds just this one value, so createFromParcel must read exactly one
        // parcelable.
        out.writeParcelable(this.recommendedMiniProducts, flags);
    }

    public RecommendedMiniProductsPopup(Parcelable recommendedMiniProducts) {
        super(null);
        // A null argument, whether passed directly or read from a parcel, makes construction
        // throw.
        Intrinsics.checkNotNullParameter(recommendedMiniProducts, "recommendedMiniProducts");
        this.recommendedMiniProducts = recommendedMiniProducts;
    }

    public String toString() {
        return "RecommendedMiniProductsPopup(recommendedMiniProducts=" + this.recommendedMiniProducts + ")";
    }

    /**
     * Matches equals: two popups wrapping equal values always produce the same hash.
     */
    public int hashCode() {
        return this.recommendedMiniProducts.hashCode();
    }

    /**
     * Compares the wrapped values with a null-safe equals after an identity shortcut.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecommendedMiniProductsPopup)) {
            return false;
        } else {
            RecommendedMiniProductsPopup popup = (RecommendedMiniProductsPopup) other;
            return Intrinsics.areEqual(this.recommendedMiniProducts, popup.recommendedMiniProducts);
        }
    }

    public static final class RecommendedMiniProductsPopupCreator implements Parcelable.Creator<RecommendedMiniProductsPopup<?>> {
        public RecommendedMiniProductsPopup<?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Passes the single parcelable read back to the constructor.
            return new RecommendedMiniProductsPopup<>(parcel.readParcelable(RecommendedMiniProductsPopup.class.getClassLoader()));
        }

        public RecommendedMiniProductsPopup[] newArray(int size) {
            return new RecommendedMiniProductsPopup[size];
        }

    }
}
