/*
 * Pairs an optional epoch-millisecond time with an optional time zone and turns them into a
 * Calendar; EMPTY has both null.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class ZonedTimestamp {

    public static final ZonedTimestamp EMPTY = new ZonedTimestamp(null, null);

    public final Long millis;
    public final TimeZone timeZone;

    public ZonedTimestamp(Long millis, TimeZone timeZone) {
        this.millis = millis;
        this.timeZone = timeZone;
    }

    public static ZonedTimestamp empty() {
        return EMPTY;
    }

    public Calendar calendar() {
        return calendarIn(timeZone);
    }

    /**
     * The argument zone overrides the stored one; null means the default zone.
     */
    public Calendar calendarIn(TimeZone timeZone) {
        final Calendar cal;

        if (timeZone == null) {
            cal = Calendar.getInstance();
        } else {
            cal = Calendar.getInstance(timeZone);
        }

        // When millis is null, the Calendar keeps the current time it got from getInstance.
        if (millis != null) {
            cal.setTimeInMillis(millis);
        }

        return cal;
    }

}
