package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

/** Date arithmetic of the popups' limits. */
public final class DateUtils {
    private DateUtils() {
    }

    /** Whole calendar days from one moment to another, as the dates fall in the given time zone. */
    public static long daysBetween(Instant from, Instant to, ZoneId zone) {
        return ChronoUnit.DAYS.between(from.atZone(zone).toLocalDate(), to.atZone(zone).toLocalDate());
    }
}
