/*
 * Holds an order, an optional company logo and an optional avatar string for a popup, and moves
 * them through a Parcel. writeToParcel writes order, logo, then avatar, and the nested Creator
 * reads them back in that same order into the public constructor. equals and hashCode cover all
 * three fields and accept a null logo or avatar.
 */
package ua.midanor.b2c.component.shared.popup.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Popup;

public final class OrderWithoutReviewPopup<Order extends Parcelable, CompanyLogo extends Parcelable> extends Popup implements Parcelable {

    public static final Parcelable.Creator<OrderWithoutReviewPopup<?, ?>> CREATOR = new OrderWithoutReviewPopupCreator();

    public final Parcelable orderWithoutReview;
    /**
     * Allowed to be null; hashCode and equals both handle null here.
     */
    public final Parcelable companyLogo;
    /**
     * Also allowed to be null; writeString and readString carry null through the parcel.
     */
    public final String userAvatar;

    public final Parcelable getOrderWithoutReview() {
        return this.orderWithoutReview;
    }

    public final Parcelable getCompanyLogo() {
        return this.companyLogo;
    }

    public final String getUserAvatar() {
        return this.userAvatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three writes must keep the order of the three reads in createFromParcel; swapping the
     * two parcelables would hand the logo in as the order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeParcelable(this.orderWithoutReview, flags);
        out.writeParcelable(this.companyLogo, flags);
        out.writeString(this.userAvatar);
    }


    public OrderWithoutReviewPopup(Parcelable orderWithoutReview, Parcelable companyLogo, String userAvatar) {
        super(null);
        // Only the order is required to be non-null; logo and avatar are not checked.
        Intrinsics.checkNotNullParameter(orderWithoutReview, "orderWithoutReview");
        this.orderWithoutReview = orderWithoutReview;
        this.companyLogo = companyLogo;
        this.userAvatar = userAvatar;
    }

    public String toString() {
        return "OrderWithoutReviewPopup(orderWithoutReview=" + this.orderWithoutReview + ", companyLogo=" + this.companyLogo + ", userAvatar=" + this.userAvatar + ")";
    }

    /**
     * Multiplier-31 combination with null fields adding 0: an order hashing to 5 with no logo and
     * no avatar gives (5*31 + 0)*31 + 0 = 4805.
     */
    public int hashCode() {
        int result = this.orderWithoutReview.hashCode();
        result = result * 31 + (this.companyLogo == null ? 0 : this.companyLogo.hashCode());
        result = result * 31 + (this.userAvatar == null ? 0 : this.userAvatar.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderWithoutReviewPopup)) {
            return false;
        } else {
            OrderWithoutReviewPopup popup = (OrderWithoutReviewPopup) other;
            if (!Intrinsics.areEqual(this.orderWithoutReview, popup.orderWithoutReview)) {
                return false;
            } else if (!Intrinsics.areEqual(this.companyLogo, popup.companyLogo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.userAvatar, popup.userAvatar);
            }
        }
    }

    public static final class OrderWithoutReviewPopupCreator implements Parcelable.Creator<OrderWithoutReviewPopup<?, ?>> {
        public OrderWithoutReviewPopup<?, ?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads follow the write order; a
            // null order read back fails the constructor check.
            return new OrderWithoutReviewPopup<>(parcel.readParcelable(OrderWithoutReviewPopup.class.getClassLoader()),
                    parcel.readParcelable(OrderWithoutReviewPopup.class.getClassLoader()),
                    parcel.readString());
        }

        public OrderWithoutReviewPopup[] newArray(int size) {
            return new OrderWithoutReviewPopup[size];
        }

    }
}
