/*
 * Parcelable pair of a count and an expiry string, used as the element type in
 * FreeDeliveryStatsUiModel's lists. writeToParcel writes the count and then expiresAt, and
 * ParcelCreator reads them in that order. FreeDeliveryStatsUiModel calls both directly for each
 * element, so this layout is also part of that class's parcel format. Equality and hashing use
 * both fields.
 */
package ua.midanor.b2c.feature.popup.promo.delivery.presentation.models;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class FreeDeliveryUiModel implements Parcelable {

    public static final int $stable = 8;

    public static final Creator<FreeDeliveryUiModel> CREATOR = new ParcelCreator();

    public final int count;
    public final String expiresAt;

    public FreeDeliveryUiModel(int count, String expiresAt) {
        // Only expiresAt is checked for null; count has no range check, so zero or negative values
        // are accepted.
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");

        this.count = count;
        this.expiresAt = expiresAt;
    }

    public final int getCount() {
        return count;
    }

    public final String getExpiresAt() {
        return expiresAt;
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
        if (!(other instanceof FreeDeliveryUiModel)) {
            return false;
        }
        FreeDeliveryUiModel that = (FreeDeliveryUiModel) other;
        if (this.count != that.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, that.expiresAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: count 3 gives 3, then 31 * 3 plus the hash of expiresAt.
        int result = Integer.hashCode(this.count);
        result = 31 * result + this.expiresAt.hashCode();
        return result;
    }

    @Override
    public String toString() {
        int i = this.count;
        String str = this.expiresAt;
        StringBuilder sb = new StringBuilder();
        sb.append("FreeDeliveryUiModel(count=");
        sb.append(i);
        sb.append(", expiresAt=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        dest.writeInt(this.count);
        // Changing this write order also changes how FreeDeliveryStatsUiModel's parcels are read,
        // since it reads these fields inline for each element.
        dest.writeString(this.expiresAt);
    }

    public static final class ParcelCreator implements Creator<FreeDeliveryUiModel> {
        @Override
        public final FreeDeliveryUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            return new FreeDeliveryUiModel(parcel.readInt(), parcel.readString());
        }

        @Override
        public final FreeDeliveryUiModel[] newArray(int size) {
            return new FreeDeliveryUiModel[size];
        }
    }
}
