// Stand-in for the Facebook SDK's AppEventsLogger (not served): keeps each logged event in memory.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {

    /** One logged event: its name, value (0 when none) and parameters (may be null). */
    public static final class LoggedEvent {
        public final String name;
        public final double valueToSum;
        public final Bundle parameters;

        LoggedEvent(String name, double valueToSum, Bundle parameters) {
            this.name = name;
            this.valueToSum = valueToSum;
            this.parameters = parameters;
        }
    }

    private final List<LoggedEvent> events = new ArrayList<>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        logEvent(eventName, 0d, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        logEvent(eventName, 0d, parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        synchronized (events) {
            events.add(new LoggedEvent(eventName, valueToSum, parameters == null ? null : new Bundle(parameters)));
        }
    }

    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
