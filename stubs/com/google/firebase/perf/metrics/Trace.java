// Stand-in for Firebase Performance's Trace (not served): times one named stretch of work, from
// start to stop, on the elapsed-time clock. Only the members the app calls.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public class Trace {
    private final String name;
    private long startMs = -1;
    private long durationMs = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMs = SystemClock.elapsedRealtime();
        durationMs = -1;
    }

    /** Ends the trace; a stop without a start, or a second stop, changes nothing. */
    public void stop() {
        if (startMs < 0 || durationMs >= 0) {
            return;
        }
        durationMs = SystemClock.elapsedRealtime() - startMs;
    }
}
