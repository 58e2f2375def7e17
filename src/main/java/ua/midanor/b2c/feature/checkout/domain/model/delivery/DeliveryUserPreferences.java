/*
 * Holds one nullable delivery option id and carries it through a Parcel. writeToParcel writes only
 * that string, and CREATOR reads it back in the same position to rebuild an equal object.
 * Equality, hash code and text all rest on the id alone, and null is allowed in each of them.
 */
package ua.midanor.b2c.feature.checkout.domain.model.delivery;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


/**
 * The delivery option the buyer chose last time, kept in CheckoutCachedState so that the next checkout
 * starts with it.
 */
public final class DeliveryUserPreferences implements Parcelable {
    public final String optionId;

    public DeliveryUserPreferences(String optionId) {
        this.optionId = optionId;
    }

    public final String getOptionId() {
        return optionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeliveryUserPreferences)) return false;
        // Intrinsics.areEqual compares null-safely, so two instances whose ids are both null are
        // equal, which agrees with hashCode giving 0 for a null id.
        return Intrinsics.areEqual(optionId, ((DeliveryUserPreferences) o).optionId);
    }

    @Override
    public int hashCode() {
        return optionId == null ? 0 : optionId.hashCode();
    }

    @Override
    public String toString() {
        return "DeliveryUserPreferences(optionId=" + optionId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This is the only value written, so createFromParcel must read exactly one string; a new
        // field has to be added to both sides in the same order.
        dest.writeString(optionId);
    }

    public static final Parcelable.Creator<DeliveryUserPreferences> CREATOR = new Parcelable.Creator<DeliveryUserPreferences>() {
        @Override
        public DeliveryUserPreferences createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString can return null where null was written, so a missing id survives the
            // round trip unchanged.
            return new DeliveryUserPreferences(parcel.readString());
        }

        @Override
        public DeliveryUserPreferences[] newArray(int size) {
            return new DeliveryUserPreferences[size];
        }
    };
}
