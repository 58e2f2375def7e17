/*
 * Wraps a required schedule so it can be passed around as a single Parcelable payload. The payload
 * adds nothing of its own to the parcel; it delegates writing to the schedule and reading to the
 * schedule's CREATOR. Equality is not overridden here, so payloads compare by identity.
 */
package ua.midanor.b2c.core.company.domain.model.schedule;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class CompanySchedulePayload implements Parcelable {
    public static final Parcelable.Creator<CompanySchedulePayload> CREATOR = new CompanySchedulePayloadCreator();
    public final ScheduleDomainModel schedule;

    public CompanySchedulePayload(ScheduleDomainModel schedule) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        this.schedule = schedule;
    }

    public final ScheduleDomainModel getSchedule() {
        return schedule;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the schedule's fields inline instead of through writeParcelable, so no class name
        // or null marker is stored and the reader must call the schedule's creator directly.
        schedule.writeToParcel(dest, flags);
    }

    public static final class CompanySchedulePayloadCreator implements Parcelable.Creator<CompanySchedulePayload> {
        @Override
        public final CompanySchedulePayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads exactly what the schedule wrote, leaving the parcel positioned right after the
            // last day.
            return new CompanySchedulePayload(ScheduleDomainModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final CompanySchedulePayload[] newArray(int size) {
            return new CompanySchedulePayload[size];
        }
    }
}
