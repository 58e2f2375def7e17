/*
 * Analytics task that, when executed, logs one named event with its category, parameters and flags
 * to the host's logger, picking the event time just before the call.
 */
package unnamed;

import android.os.Bundle;

public final class LogEventTask extends AnalyticsHost.AnalyticsTask {
    public final AnalyticsHost host;
    public final boolean autoLogging;
    public final String category;
    public final String eventName;
    public final Long eventValue;
    public final boolean isImmediate;
    public final Bundle params;

    public LogEventTask(AnalyticsHost analyticsHost, Long eventValue, String eventName, String category, Bundle params, boolean autoLogging, boolean isImmediate) {
        // The qualified super call binds this inner task to its enclosing host.
        analyticsHost.super();
        this.host = analyticsHost;
        this.eventValue = eventValue;
        this.eventName = eventName;
        this.category = category;
        this.params = params;
        this.autoLogging = autoLogging;
        this.isImmediate = isImmediate;
    }

    @Override
    public final void execute() {
        long eventTime;
        // An explicit eventValue wins, so 1500L gives eventTime 1500; null falls back to the
        // inherited timestamp.
        Long value = this.eventValue;
        if (value != null) {
            eventTime = value.longValue();
        } else {
            eventTime = timestamp;
        }
        ((AnalyticsLogger) Requirements.checkNotNull(AnalyticsHost.getLogger(this.host))).logEvent(this.eventName, this.category, this.params, this.autoLogging, this.isImmediate, eventTime);
    }
}
