/*
 * Holds one nullable payment option id and carries it through a Parcel. writeToParcel writes only
 * that string, and CREATOR reads it back in the same position to rebuild an equal object.
 * Equality, hash code and text rest only on the id, and each of them accepts a null id.
 */
package ua.midanor.b2c.feature.checkout.domain.model.payment;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


/**
 * The payment option the buyer chose last time, kept in CheckoutCachedState so that the next checkout
 * starts with it.
 */
public final class PaymentUserPreferences implements Parcelable {
    public final String optionId;

    public PaymentUserPreferences(String optionId) {
        this.optionId = optionId;
    }

    public final String getOptionId() {
        return optionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentUserPreferences)) return false;
        // The comparison is null-safe, so two instances with null ids count as equal, as their
        // shared hash of 0 requires.
        return Intrinsics.areEqual(optionId, ((PaymentUserPreferences) o).optionId);
    }

    @Override
    public int hashCode() {
        return optionId == null ? 0 : optionId.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentUserPreferences(optionId=" + optionId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This is the single value in the parcel; createFromParcel reads one string back at the
        // same position, so both sides must change together.
        dest.writeString(optionId);
    }

    public static final Parcelable.Creator<PaymentUserPreferences> CREATOR = new Parcelable.Creator<PaymentUserPreferences>() {
        @Override
        public PaymentUserPreferences createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null written here comes back as null from readString, so an absent id is kept as
            // absent.
            return new PaymentUserPreferences(parcel.readString());
        }

        @Override
        public PaymentUserPreferences[] newArray(int size) {
            return new PaymentUserPreferences[size];
        }
    };
}
