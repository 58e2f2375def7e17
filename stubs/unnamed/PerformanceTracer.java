// Stand-in name: Firebase Performance's static startTrace under the shrunk name the code calls;
// hands on to the FirebasePerformance stand-in.
package unnamed;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

public final class PerformanceTracer {
    private PerformanceTracer() {
    }

    public static Trace startTrace(String name) {
        return FirebasePerformance.startTrace(name);
    }
}
