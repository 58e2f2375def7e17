/*
 * Parcelable holding the company id for the statistics screen, written and read as a single int.
 * Creator.createFromParcel must read in the same order that writeToParcel writes.
 * TagStatisticsActivity reads it from its intent and passes the id to its view model.
 */
package ua.midanor.b2c.feature.company.review.statistics.activity;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class TagStatisticsPayload implements Parcelable {
    public static final Parcelable.Creator<TagStatisticsPayload> CREATOR = new Creator();
    public static final int $stable = 8;
    public final int companyId;

    public TagStatisticsPayload(int companyId) {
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
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The only value written; createFromParcel reads it back with readInt, so the two must
        // change together.
        parcel.writeInt(this.companyId);
    }

    public static final class Creator implements Parcelable.Creator<TagStatisticsPayload> {
        @Override
        public final TagStatisticsPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TagStatisticsPayload(parcel.readInt());
        }

        @Override
        public final TagStatisticsPayload[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new TagStatisticsPayload[size];
        }
    }
}
