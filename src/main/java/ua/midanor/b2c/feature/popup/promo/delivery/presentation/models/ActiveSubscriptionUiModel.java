/*
 * Parcelable pair of an integer id and a next-payment date kept as text. writeToParcel writes the
 * id and then the string, and ParcelCreator reads them back in that order into a new instance.
 * Equality and hashing use both fields.
 */
package ua.midanor.b2c.feature.popup.promo.delivery.presentation.models;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class ActiveSubscriptionUiModel implements Parcelable {

    public static final int $stable = 8;

    public static final Creator<ActiveSubscriptionUiModel> CREATOR = new ParcelCreator();

    public final int id;
    public final String nextPaymentDate;

    public ActiveSubscriptionUiModel(int id, String nextPaymentDate) {
        // The date must be non-null, and hashCode relies on that; if a parcel's string reads back
        // as null, createFromParcel fails here instead of building an instance.
        Intrinsics.checkNotNullParameter(nextPaymentDate, "nextPaymentDate");

        this.id = id;
        this.nextPaymentDate = nextPaymentDate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveSubscriptionUiModel)) {
            return false;
        }
        ActiveSubscriptionUiModel that = (ActiveSubscriptionUiModel) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextPaymentDate, that.nextPaymentDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 5 gives 5, then 31 * 5 plus the date string's hash.
        int result = Integer.hashCode(this.id);
        result = 31 * result + this.nextPaymentDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        int i = this.id;
        String str = this.nextPaymentDate;
        StringBuilder sb = new StringBuilder();
        sb.append("ActiveSubscriptionUiModel(id=");
        sb.append(i);
        sb.append(", nextPaymentDate=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        // The write order is the parcel layout: createFromParcel reads an int and then a string,
        // so both sides must change together.
        dest.writeInt(this.id);
        dest.writeString(this.nextPaymentDate);
    }

    public static final class ParcelCreator implements Creator<ActiveSubscriptionUiModel> {
        @Override
        public final ActiveSubscriptionUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            return new ActiveSubscriptionUiModel(parcel.readInt(), parcel.readString());
        }

        @Override
        public final ActiveSubscriptionUiModel[] newArray(int size) {
            return new ActiveSubscriptionUiModel[size];
        }
    }
}
