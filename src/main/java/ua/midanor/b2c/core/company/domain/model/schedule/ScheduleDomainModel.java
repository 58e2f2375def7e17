/*
 * Holds the ordered list of schedule days as one Parcelable value. The parcel form is a count
 * followed by each day written inline, and the creator reads the count and then that many days
 * through the day's own creator. Equality and hashing delegate to the list, so two schedules match
 * when their days match in the same order.
 */
package ua.midanor.b2c.core.company.domain.model.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class ScheduleDomainModel implements Parcelable {
    public static final Parcelable.Creator<ScheduleDomainModel> CREATOR = new ScheduleDomainModelCreator();
    /**
     * The list passed in is stored as is, so later changes made through that reference are visible
     * here.
     */
    public final List<ScheduleDayDomainModel> days;

    public ScheduleDomainModel(List<ScheduleDayDomainModel> days) {
        Intrinsics.checkNotNullParameter(days, "days");
        this.days = days;
    }

    public final List<ScheduleDayDomainModel> getDays() {
        return days;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleDomainModel)) return false;
        // List equality compares element by element in order, using each day's equals.
        return Intrinsics.areEqual(days, ((ScheduleDomainModel) o).days);
    }

    @Override
    public int hashCode() {
        return days.hashCode();
    }

    @Override
    public String toString() {
        return "ScheduleDomainModel(days=" + days + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The size prefix is what tells the reader how many days follow; without it the reader
        // could not know where the list ends.
        dest.writeInt(days.size());
        Iterator<ScheduleDayDomainModel> it = days.iterator();
        while (it.hasNext()) {
            // Days are written back to back with no separators, so each one must read back exactly
            // the bytes it wrote.
            it.next().writeToParcel(dest, flags);
        }
    }

    public static final class ScheduleDomainModelCreator implements Parcelable.Creator<ScheduleDomainModel> {
        @Override
        public final ScheduleDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count read here drives the loop: a value of 7 reads seven days, and 0 gives an
            // empty list.
            int size = parcel.readInt();
            // Sized to the count up front so adding the days does not grow the array.
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                arrayList.add(ScheduleDayDomainModel.CREATOR.createFromParcel(parcel));
            }
            return new ScheduleDomainModel(arrayList);
        }

        @Override
        public final ScheduleDomainModel[] newArray(int size) {
            return new ScheduleDomainModel[size];
        }
    }
}
