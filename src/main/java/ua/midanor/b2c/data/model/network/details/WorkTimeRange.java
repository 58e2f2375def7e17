/*
 * Holds a day's opening and closing times as the raw strings from the reply, with no parsing or
 * checks, and parcels them as two strings with start always before end.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Opening and closing time of a work day, as the server writes them ("09:00").
 */
public class WorkTimeRange implements Parcelable {

    @SerializedName("start_time")
    private String mStartTime;
    @SerializedName("end_time")
    private String mEndTime;

    /**
     * Gson can use this no-argument constructor; both times stay null until they are filled.
     */
    public WorkTimeRange() {
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStartTime);
        dest.writeString(mEndTime);
    }

    protected WorkTimeRange(Parcel in) {
        mStartTime = in.readString();
        // Reading end before start here would swap the two times without any error, because both
        // are plain strings.
        mEndTime = in.readString();
    }

    public static final Parcelable.Creator<WorkTimeRange> CREATOR = new Parcelable.Creator<WorkTimeRange>() {
        @Override
        public WorkTimeRange createFromParcel(Parcel source) {
            return new WorkTimeRange(source);
        }

        @Override
        public WorkTimeRange[] newArray(int size) {
            return new WorkTimeRange[size];
        }
    };
}
