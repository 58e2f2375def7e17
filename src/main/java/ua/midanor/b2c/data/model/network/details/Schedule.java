/*
 * Wraps the list of Days entries from the reply and parcels it as a typed list, with each Days
 * written through its own parcel code.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A company's working week, one entry a day from Monday.
 */
public class Schedule implements Parcelable {

    /**
     * Starts empty, so getDays gives an empty list rather than null when "days" is absent.
     */
    @SerializedName("days")
    private ArrayList<Days> mDays = new ArrayList<>();

    public Schedule() {
    }

    public ArrayList<Days> getDays() {
        return mDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mDays);
    }

    protected Schedule(Parcel in) {
        // createTypedArrayList returns null if a null list was written, so after unparcelling
        // getDays can be null.
        mDays = in.createTypedArrayList(Days.CREATOR);
    }

    public static final Parcelable.Creator<Schedule> CREATOR = new Parcelable.Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel source) {
            return new Schedule(source);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };
}
