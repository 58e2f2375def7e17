/*
 * Holds a day's working range as two free-form strings, a start and an end time. Either may be
 * null; this class neither parses nor validates them. It writes both strings to a Parcel and reads
 * them back in the same order, and equality and hashing treat null values as equal to each other.
 */
package ua.midanor.b2c.core.company.domain.model.schedule;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class WorkTimeRangeDomainModel implements Parcelable {
    public static final Parcelable.Creator<WorkTimeRangeDomainModel> CREATOR = new WorkTimeRangeDomainModelCreator();
    public final String startTime;
    public final String endTime;

    public WorkTimeRangeDomainModel(String startTime, String endTime) {
        // No null checks, unlike the other models here: a missing start or end is kept as null.
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final String getStartTime() {
        return startTime;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WorkTimeRangeDomainModel)) return false;
        WorkTimeRangeDomainModel that = (WorkTimeRangeDomainModel) o;
        // areEqual treats two nulls as equal, so a range with both times missing equals another
        // such range.
        if (!Intrinsics.areEqual(startTime, that.startTime)) return false;
        return Intrinsics.areEqual(endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        // Null times hash as 0, keeping hashCode consistent with the null-tolerant equals.
        int result = startTime == null ? 0 : startTime.hashCode();
        result = 31 * result + (endTime == null ? 0 : endTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "WorkTimeRangeDomainModel(startTime=" + startTime + ", endTime=" + endTime + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeString accepts null and readString gives null back, so missing times survive the
        // round trip.
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    public static final class WorkTimeRangeDomainModelCreator implements Parcelable.Creator<WorkTimeRangeDomainModel> {
        @Override
        public final WorkTimeRangeDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads start before end, matching the write order; swapping either side would swap
            // the two times.
            return new WorkTimeRangeDomainModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final WorkTimeRangeDomainModel[] newArray(int size) {
            return new WorkTimeRangeDomainModel[size];
        }
    }
}
