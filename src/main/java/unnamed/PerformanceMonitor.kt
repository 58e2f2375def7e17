package unnamed

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/** Times stretches of the app's work as spans on the performance SDK's traces (Firebase Performance: a stand-in here). */
class PerformanceMonitor {
    /** A span on a trace the SDK starts at once; its start() starts it again from then. */
    fun startSpan(name: String) = Span(name, FirebasePerformance.startTrace(name))

    /** A span whose trace starts with its start(). */
    fun createSpan(name: String) = Span(name, Trace(name))
}
