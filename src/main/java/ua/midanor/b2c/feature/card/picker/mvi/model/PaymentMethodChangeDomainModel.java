/*
 * Holds one flag, whether native payment is available, as a value type with field-based equality
 * and a Parcelable form that lets it travel in Android intents and bundles. writeToParcel and
 * Creator.createFromParcel must stay in step, each handling exactly one int.
 */
package ua.midanor.b2c.feature.card.picker.mvi.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class PaymentMethodChangeDomainModel implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<PaymentMethodChangeDomainModel> CREATOR = new Creator();
    public final boolean nativePaymentAvailable;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMethodChangeDomainModel)) {
            return false;
        }
        // Equality rests only on the flag, matching hashCode, so two instances with the same flag
        // compare equal and hash alike.
        return this.nativePaymentAvailable == ((PaymentMethodChangeDomainModel) other).nativePaymentAvailable;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.nativePaymentAvailable);
    }

    @Override
    public String toString() {
        return "PaymentMethodChangeDomainModel(isNativePaymentAvailable=" + this.nativePaymentAvailable + ")";
    }

    public PaymentMethodChangeDomainModel(boolean nativePaymentAvailable) {
        this.nativePaymentAvailable = nativePaymentAvailable;
    }

    public final boolean isNativePaymentAvailable() {
        return this.nativePaymentAvailable;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The flag is stored as an int, true as 1 and false as 0, which createFromParcel reads
        // back.
        dest.writeInt(this.nativePaymentAvailable ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<PaymentMethodChangeDomainModel> {
        @Override
        public final PaymentMethodChangeDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero int reads as true, so the 1 written for true and the 0 written for false
            // round-trip unchanged.
            return new PaymentMethodChangeDomainModel(parcel.readInt() != 0);
        }

        @Override
        public final PaymentMethodChangeDomainModel[] newArray(int size) {
            return new PaymentMethodChangeDomainModel[size];
        }
    }
}
