/*
 * Adapts a NativeFirebasePerformance to the PerformanceMonitor interface. Each call creates a
 * native trace or HTTP metric and wraps it in FirebaseTrace or FirebaseHttpMetric, so callers see
 * only the interface types.
 */
package unnamed;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformanceAdapter implements PerformanceMonitor {
    public final NativeFirebasePerformance nativePerformance;

    public FirebasePerformanceAdapter(NativeFirebasePerformance nativeFirebasePerformance) {
        Intrinsics.k(nativeFirebasePerformance, "nativeFirebasePerformance");
        this.nativePerformance = nativeFirebasePerformance;
    }

    @Override
    public PerformanceTrace newTrace(String name) {
        Intrinsics.k(name, "name");
        // A new native Trace is requested on every call; nothing is cached or reused here.
        Trace trace = this.nativePerformance.newTrace(name);
        Intrinsics.j(trace, "newTrace(...)");
        return new FirebaseTrace(trace);
    }

    @Override
    public TraceRecorder newHttpMetric(String name, String httpMethod) {
        Intrinsics.k(name, "name");
        Intrinsics.k(httpMethod, "httpMethod");
        NativeHttpMetric metric = this.nativePerformance.newHttpMetric(name, httpMethod);
        Intrinsics.j(metric, "newHttpMetric(...)");
        return new FirebaseHttpMetric(metric);
    }
}
