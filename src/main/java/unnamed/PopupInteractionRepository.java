/*
 * Base for popups that remember when they were last shown. The timestamp is stored in
 * SettingsStorage as a long under the key each subclass supplies through getKey. markShown saves
 * the current time, hasDaysLimitPassed compares the stored time with now in whole days, and
 * resetInteractions deletes the entry. Every step logs under a tag taken from the concrete class
 * name.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import ua.midanor.b2c.core.logger.Logger;

public abstract class PopupInteractionRepository {

    public final Logger logger;

    public final SettingsStorage settings;

    public PopupInteractionRepository(SettingsStorage settingsStorage, Logger logger) {
        Intrinsics.checkNotNullParameter(settingsStorage, "settings");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.settings = settingsStorage;
        this.logger = logger;
    }

    public abstract String getKey();

    /**
     * A null result means no time is stored, and hasDaysLimitPassed treats that as never shown.
     */
    public final Long getLastShownTime() {
        return this.settings.getLong(getKey());
    }

    public final String getLogTag() {
        // Uses the subclass's simple name. When Kotlin reflection gives no name, the tag falls
        // back to a label built from the key.
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        return simpleName == null ? "PopupInteractionRepository = " + getKey() : simpleName;
    }

    public final SettingsStorage getSettings() {
        return this.settings;
    }

    /**
     * The stored epoch milliseconds are compared with now in the system time zone. For example,
     * with daysLimit 3, a gap of 3 days gives true and a gap of 2 gives false. A daysLimit of 0 or
     * less is passed by any stored time with a non-negative gap.
     */
    public final boolean hasDaysLimitPassed(int daysLimit) {
        boolean limitPassed;
        Long lastShownTime = getLastShownTime();
        if (lastShownTime == null) {
            Logger.DefaultImpls.log$default(this.logger, null, getLogTag(), StringsKt.trimMargin("LIMIT check. \n                |Inputs: daysLimit = " + daysLimit + ", lastShownTime = NULL\n                |Result: has days limit passed since last shown time? true", "|"), null, null, 25, null);
            return true;
        }
        Instant currentTime = Instant.now();
        Instant fromMillis = Instant.ofEpochMilli(lastShownTime);
        if (DateUtils.daysBetween(fromMillis, currentTime, ZoneId.systemDefault()) >= daysLimit) {
            limitPassed = true;
        } else {
            limitPassed = false;
        }
        Logger.DefaultImpls.log$default(this.logger, null, getLogTag(), StringsKt.trimMargin("LIMIT check. \n                |Inputs: daysLimit = " + daysLimit + ", lastShownTime = " + fromMillis + ", currentTime = " + currentTime + "\n                |Result: has days limit passed since last shown time? " + limitPassed, "|"), null, null, 25, null);
        return limitPassed;
    }

    public final void markShown() {
        Logger.DefaultImpls.log$default(this.logger, null, getLogTag(), "SHOWN. Save current timeStamp", null, null, 25, null);
        // The saved time comes from ShownTimestamps, not from Instant.now, so it should share the
        // clock that the limit check reads back as epoch milliseconds.
        saveLastShownTime(ShownTimestamps.INSTANCE.getCurrent().getValue());
    }

    /**
     * Not final, so subclasses can clear more state; by default it removes only the timestamp key.
     */
    public void resetInteractions() {
        Logger.DefaultImpls.log$default(this.logger, null, getLogTag(), "CLEAR. Reset interaction counters", null, null, 25, null);
        this.settings.remove(getKey());
    }

    /**
     * Null removes the key instead of storing a value, so getLastShownTime then returns to the
     * never-shown state.
     */
    public final void saveLastShownTime(Long timestamp) {
        if (timestamp != null) {
            this.settings.putLong(getKey(), timestamp.longValue());
        } else {
            this.settings.remove(getKey());
        }
    }
}
