// Stand-in for Firebase Performance (not served): makes the traces; nothing is sent anywhere.
// Only the members the app calls.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private FirebasePerformance() {
    }

    /** A new trace of that name, already started. */
    public static Trace startTrace(String name) {
        Trace trace = new Trace(name);
        trace.start();
        return trace;
    }
}
