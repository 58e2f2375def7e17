/*
 * Describes one day of a schedule: its type, a nested WorkTimeRange with the hours, and a break
 * flag kept as a string. Gson fills it from the annotated keys. Parcelable support writes and
 * reads the three fields in one fixed order, with the nested range going through its own
 * Parcelable implementation.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Days implements Parcelable {
    @SerializedName("day_type")
    private String mDayType;

    @SerializedName("work_time_range")
    private WorkTimeRange mWorkTimeRange;

    /**
     * Stored as raw text rather than a boolean, so callers must interpret the value themselves.
     */
    @SerializedName("has_break")
    private String mHasBreak;

    public Days() {
    }

    public String getDayType() {
        return mDayType;
    }

    public void setDayType(String dayType) {
        mDayType = dayType;
    }

    public WorkTimeRange getWorkTimeRange() {
        return mWorkTimeRange;
    }

    public void setWorkTimeRange(WorkTimeRange work_timeRange) {
        mWorkTimeRange = work_timeRange;
    }

    public String getHasBreak() {
        return mHasBreak;
    }

    public void setHasBreak(String hasBreak) {
        mHasBreak = hasBreak;
    }

    public boolean isHoliday() {
        // Compares the type exactly and case-sensitively, so only "holiday" counts, not "Holiday".
        // A null day type throws NullPointerException.
        return mDayType.equals("holiday");
    }

    @Override
    public String toString() {
        return "ClassPojo [day_type = " + mDayType + ", work_timeRange = " + mWorkTimeRange + ", has_break = " + mHasBreak + ", break_time_range = " + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mDayType);
        // writeParcelable stores the WorkTimeRange class name with its data. That is why the
        // constructor reads it back with that class's loader, and why WorkTimeRange itself must be
        // Parcelable.
        dest.writeParcelable(this.mWorkTimeRange, flags);
        dest.writeString(this.mHasBreak);
    }

    /**
     * Reads the type, the range and the break flag in the same order writeToParcel wrote them.
     * Changing one side without the other would misplace the strings.
     */
    protected Days(Parcel in) {
        this.mDayType = in.readString();
        this.mWorkTimeRange = in.readParcelable(WorkTimeRange.class.getClassLoader());
        this.mHasBreak = in.readString();
    }

    /**
     * Android finds this field by name to rebuild Days from a Parcel and to create arrays of it.
     */
    public static final Parcelable.Creator<Days> CREATOR = new Parcelable.Creator<Days>() {
        @Override
        public Days createFromParcel(Parcel source) {
            return new Days(source);
        }

        @Override
        public Days[] newArray(int size) {
            return new Days[size];
        }
    };
}
