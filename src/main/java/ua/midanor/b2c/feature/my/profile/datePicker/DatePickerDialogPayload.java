/*
 * Carries a day, month and year as a Parcelable so a date picker dialog can open with a preset
 * value. writeToParcel writes the three ints in that order and Creator reads them back in the same
 * order, so changing one side without the other swaps the fields. No range check is made on any
 * value.
 */
package ua.midanor.b2c.feature.my.profile.datePicker;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class DatePickerDialogPayload implements Parcelable {
    public static final Parcelable.Creator<DatePickerDialogPayload> CREATOR = new Creator();
    public static final int $stable = 8;
    public final int day;
    public final int month;
    public final int year;

    public DatePickerDialogPayload(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public final int getDay() {
        return day;
    }

    public final int getMonth() {
        return month;
    }

    public final int getYear() {
        return year;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DatePickerDialogPayload)) {
            return false;
        }
        DatePickerDialogPayload payload = (DatePickerDialogPayload) o;
        // Fields are compared one by one, and all three must match.
        if (day != payload.day) {
            return false;
        }
        if (month != payload.month) {
            return false;
        }
        return year == payload.year;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31; for day 1, month 2 and year 3 this gives
        // (1*31+2)*31+3 = 1026.
        return (Integer.hashCode(day) * 31 + Integer.hashCode(month)) * 31 + Integer.hashCode(year);
    }

    @Override
    public String toString() {
        return "DatePickerDialogPayload(day=" + day + ", month=" + month + ", year=" + year + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(day);
        dest.writeInt(month);
        dest.writeInt(year);
    }

    public static final class Creator implements Parcelable.Creator<DatePickerDialogPayload> {
        @Override
        public final DatePickerDialogPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads fill day, month and year
            // in the order they were written.
            return new DatePickerDialogPayload(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final DatePickerDialogPayload[] newArray(int size) {
            return new DatePickerDialogPayload[size];
        }
    }
}
