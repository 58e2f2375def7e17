package unnamed

import com.google.firebase.perf.metrics.Trace

/**
 * The app's performance traces: each times one named stretch of work (Firebase Performance's
 * Trace, a stand-in here: see stubs/com/google/firebase/perf) and keeps the attributes it is given.
 */
class Performance {
    fun createTrace(name: String): PerformanceTrace = PerformanceTrace(name)

    /** A screen's trace: the same kind of trace, named after the screen's work. */
    fun createScreenTrace(name: String): PerformanceTrace = PerformanceTrace(name)
}

class PerformanceTrace(val name: String) {
    private val trace = Trace(name)
    private val attributes = linkedMapOf<String, String>()

    fun start() = trace.start()

    fun stop() = trace.stop()

    fun addAttribute(attribute: TraceAttribute) {
        attributes[attribute.name] = attribute.value
    }

    fun attributes(): Map<String, String> = attributes.toMap()
}
