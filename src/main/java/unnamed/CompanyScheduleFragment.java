/*
 * Immutable value holder for a company's schedule, kept as a list of ScheduleDay entries that each
 * carry a day type and the start and end of working time as strings. Both classes compare, hash
 * and print by content: the outer class hands all three to the list, and ScheduleDay combines its
 * three fields, any of which may be null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyScheduleFragment {
    /**
     * Kept exactly as passed in, so equality and hash follow the list's own equals and hashCode:
     * two fragments match when their lists hold equal days in the same order.
     */
    public final List<ScheduleDay> scheduleDays;

    public CompanyScheduleFragment(List<ScheduleDay> scheduleDays) {
        Intrinsics.checkNotNullParameter(scheduleDays, "scheduleDays");
        this.scheduleDays = scheduleDays;
    }

    public final List<ScheduleDay> getScheduleDays() {
        return this.scheduleDays;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyScheduleFragment)) {
            return false;
        }
        CompanyScheduleFragment companyScheduleFragment = (CompanyScheduleFragment) obj;
        return Intrinsics.areEqual(this.scheduleDays, companyScheduleFragment.scheduleDays);
    }

    @Override
    public int hashCode() {
        return this.scheduleDays.hashCode();
    }

    @Override
    public String toString() {
        return "CompanyScheduleFragment(scheduleDays=" + this.scheduleDays + ")";
    }

    public static final class ScheduleDay {
        /**
         * Unlike the outer constructor's list, none of these three strings is null-checked, so the
         * getters may return null.
         */
        public final String dayType;
        public final String workTimeRangeEnd;
        public final String workTimeRangeStart;

        public ScheduleDay(String dayType, String workTimeRangeStart, String workTimeRangeEnd) {
            this.dayType = dayType;
            this.workTimeRangeStart = workTimeRangeStart;
            this.workTimeRangeEnd = workTimeRangeEnd;
        }

        public final String getDayType() {
            return this.dayType;
        }

        public final String getWorkTimeRangeEnd() {
            return this.workTimeRangeEnd;
        }

        public final String getWorkTimeRangeStart() {
            return this.workTimeRangeStart;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScheduleDay)) {
                return false;
            }
            ScheduleDay scheduleDay = (ScheduleDay) obj;
            return Intrinsics.areEqual(this.dayType, scheduleDay.dayType) && Intrinsics.areEqual(this.workTimeRangeStart, scheduleDay.workTimeRangeStart) && Intrinsics.areEqual(this.workTimeRangeEnd, scheduleDay.workTimeRangeEnd);
        }

        @Override
        public int hashCode() {
            String dayType = this.dayType;
            // Field hashes fold as ((h(dayType)*31 + h(start))*31 + h(end)), with null counting as
            // 0; for example, all three null gives 0, and only the end set gives just that
            // string's hash.
            int hashCode = (dayType == null ? 0 : dayType.hashCode()) * 31;
            String workTimeRangeStart = this.workTimeRangeStart;
            int combined = (hashCode + (workTimeRangeStart == null ? 0 : workTimeRangeStart.hashCode())) * 31;
            String workTimeRangeEnd = this.workTimeRangeEnd;
            return combined + (workTimeRangeEnd != null ? workTimeRangeEnd.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ScheduleDay(dayType=" + this.dayType + ", workTimeRangeStart=" + this.workTimeRangeStart + ", workTimeRangeEnd=" + this.workTimeRangeEnd + ")";
        }
    }
}
