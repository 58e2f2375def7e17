/*
 * Popup model that carries one Parcelable describing a product that still lacks a review, and can
 * itself be parcelled. It passes null to the Popup constructor and requires a non-null product,
 * which lets hashCode and writeToParcel use the field without null checks. The type parameter does
 * not narrow the stored field, which is typed plainly as Parcelable, and equality compares only
 * the wrapped product.
 */
package ua.midanor.b2c.component.shared.popup.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Popup;

public final class AskProductReviewPopup<ProductWithoutReview extends Parcelable>
extends Popup
implements Parcelable {
    public static final Parcelable.Creator<AskProductReviewPopup<?>> CREATOR = new ParcelCreator();

    public final Parcelable productWithoutReview;

    public final Parcelable getProductWithoutReview() {
        return this.productWithoutReview;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof check ignores the type argument, so popups with different type arguments
        // but equal products compare equal.
        if (!(object instanceof AskProductReviewPopup)) {
            return false;
        }
        AskProductReviewPopup askProductReviewPopup = (AskProductReviewPopup) object;
        return Intrinsics.areEqual(this.productWithoutReview, askProductReviewPopup.productWithoutReview);
    }

    @Override
    public int hashCode() {
        // Delegates to the product, which keeps hashCode consistent with equals.
        return this.productWithoutReview.hashCode();
    }

    @Override
    public String toString() {
        Parcelable productWithoutReview = this.productWithoutReview;
        return "AskProductReviewPopup(productWithoutReview=" + productWithoutReview + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // writeParcelable records the nested object's class name so readParcelable can recreate
        // it; flags are forwarded unchanged.
        parcel.writeParcelable(this.productWithoutReview, flags);
    }

    public static final class ParcelCreator
    implements Parcelable.Creator<AskProductReviewPopup<?>> {
        @Override
        public AskProductReviewPopup<?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses this class's class loader to resolve the product's class while reading it back.
            return new AskProductReviewPopup<>(parcel.readParcelable(AskProductReviewPopup.class.getClassLoader()));
        }

        @Override
        public AskProductReviewPopup<?>[] newArray(int size) {
            return new AskProductReviewPopup[size];
        }
    }

    public AskProductReviewPopup(Parcelable productWithoutReview) {
        super(null);
        Intrinsics.checkNotNullParameter(productWithoutReview, "productWithoutReview");
        this.productWithoutReview = productWithoutReview;
    }
}
