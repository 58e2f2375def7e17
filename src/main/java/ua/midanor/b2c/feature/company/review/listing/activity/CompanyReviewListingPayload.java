/*
 * Parcelable holding one company id, which it writes to and reads from a Parcel as a single int.
 * Creator.createFromParcel must read values in the same order that writeToParcel writes them. Any
 * company id value, zero or negative included, passes through unchanged.
 */
package ua.midanor.b2c.feature.company.review.listing.activity;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class CompanyReviewListingPayload implements Parcelable {
    public static final Parcelable.Creator<CompanyReviewListingPayload> CREATOR = new Creator();
    public static final int $stable = 8;
    public final int companyId;

    public CompanyReviewListingPayload(int companyId) {
        this.companyId = companyId;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The only value written; createFromParcel reads it back with readInt, so any added field
        // must be written and read in the same order in both places.
        dest.writeInt(this.companyId);
    }

    public static final class Creator implements Parcelable.Creator<CompanyReviewListingPayload> {
        @Override
        public final CompanyReviewListingPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CompanyReviewListingPayload(parcel.readInt());
        }

        @Override
        public final CompanyReviewListingPayload[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new CompanyReviewListingPayload[size];
        }
    }
}
