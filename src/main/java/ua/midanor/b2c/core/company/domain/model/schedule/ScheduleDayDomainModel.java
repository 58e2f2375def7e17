/*
 * Describes one day of a schedule: an optional day type, its working time range and whether it is
 * today. It is written to a Parcel field by field and rebuilt by its CREATOR in the same order,
 * with the work range written inline through its own creator. Several of these are written back to
 * back by ScheduleDomainModel, so any change to this layout shifts every later day in that parcel.
 */
package ua.midanor.b2c.core.company.domain.model.schedule;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class ScheduleDayDomainModel implements Parcelable {
    public static final Parcelable.Creator<ScheduleDayDomainModel> CREATOR = new ScheduleDayDomainModelCreator();

    /**
     * May be null; only workTimeRange is checked in the constructor.
     */
    public final ScheduleDayTypeDomainModel dayType;
    public final WorkTimeRangeDomainModel workTimeRange;
    public final boolean isToday;

    public ScheduleDayDomainModel(
            ScheduleDayTypeDomainModel dayType,
            WorkTimeRangeDomainModel workTimeRange,
            boolean isToday
    ) {
        Intrinsics.checkNotNullParameter(workTimeRange, "workTimeRange");
        this.dayType = dayType;
        this.workTimeRange = workTimeRange;
        this.isToday = isToday;
    }

    public final ScheduleDayTypeDomainModel getDayType() {
        return dayType;
    }

    public final WorkTimeRangeDomainModel getWorkTimeRange() {
        return workTimeRange;
    }

    public final boolean isToday() {
        return isToday;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleDayDomainModel)) return false;
        // Day types are compared with ==, the range by equals and isToday directly, so all three
        // must match.
        return dayType == ((ScheduleDayDomainModel) o).dayType &&
                Intrinsics.areEqual(workTimeRange, ((ScheduleDayDomainModel) o).workTimeRange) &&
                isToday == ((ScheduleDayDomainModel) o).isToday;
    }

    @Override
    public int hashCode() {
        // A null day type hashes as 0, so equals and hashCode agree for days without a type.
        int result = dayType == null ? 0 : dayType.hashCode();
        result = 31 * result + workTimeRange.hashCode();
        return 31 * result + Boolean.hashCode(isToday);
    }

    @Override
    public String toString() {
        return "ScheduleDayDomainModel(dayType=" + dayType + ", workTimeRange=" + workTimeRange + ", isToday=" + isToday + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes a 0/1 presence flag and, when present, the constant's name() string, which the
        // reader turns back with valueOf.
        if (dayType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(dayType.name());
        }
        // The range goes inline with no marker of its own, because it is never null here.
        workTimeRange.writeToParcel(dest, flags);
        dest.writeInt(isToday ? 1 : 0);
    }

    public static final class ScheduleDayDomainModelCreator implements Parcelable.Creator<ScheduleDayDomainModel> {
        @Override
        public final ScheduleDayDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ScheduleDayDomainModel(
                    parcel.readInt() == 0 ? null : ScheduleDayTypeDomainModel.valueOf(parcel.readString()),
                    WorkTimeRangeDomainModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
            );
        }

        @Override
        public final ScheduleDayDomainModel[] newArray(int size) {
            return new ScheduleDayDomainModel[size];
        }
    }
}
