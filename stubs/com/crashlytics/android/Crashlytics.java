// Stand-in for Crashlytics (not served): keeps the reported non-fatal exceptions in memory.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.List;

public class Crashlytics {

    private static final Crashlytics INSTANCE = new Crashlytics();
    private static final List<Throwable> reported = new ArrayList<>();

    public static Crashlytics getInstance() {
        return INSTANCE;
    }

    public static void logException(Throwable throwable) {
        synchronized (reported) {
            reported.add(throwable);
        }
    }

    /** The exceptions reported so far, oldest first. */
    public static List<Throwable> getReportedExceptions() {
        synchronized (reported) {
            return new ArrayList<>(reported);
        }
    }
}
