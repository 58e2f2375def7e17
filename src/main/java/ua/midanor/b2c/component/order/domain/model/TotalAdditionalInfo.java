/*
 * Wraps an optional title for extra information about an order total. Unlike the other models
 * here, the title may be null: construction does not check it, equality and hashing treat null as
 * an ordinary value, and the parcel carries it through writeString and readString.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class TotalAdditionalInfo implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<TotalAdditionalInfo> CREATOR = new TotalAdditionalInfo.TotalAdditionalInfoCreator();
    public final String title;

    /**
     * No null check, so new TotalAdditionalInfo(null) is valid and equals any other instance built
     * with null.
     */
    public TotalAdditionalInfo(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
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
        if (!(other instanceof TotalAdditionalInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((TotalAdditionalInfo) other).title);
    }

    @Override
    public int hashCode() {
        String str = this.title;
        // A null title hashes to 0, which agrees with equals treating two null titles as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "TotalAdditionalInfo(title=" + this.title + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
    }

    public static final class TotalAdditionalInfoCreator implements Parcelable.Creator<TotalAdditionalInfo> {
        @Override
        public final TotalAdditionalInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString returns null when null was written, so a null title comes back intact.
            return new TotalAdditionalInfo(parcel.readString());
        }

        @Override
        public final TotalAdditionalInfo[] newArray(int size) {
            return new TotalAdditionalInfo[size];
        }
    }
}
