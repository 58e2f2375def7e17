package unnamed

/**
 * The app's performance traces: each times one named stretch of work (Firebase Performance's
 * Trace, a stand-in here: see stubs/com/google/firebase/perf) and keeps the attributes it is given.
 */
class Performance {
    fun createTrace(name: String): Trace = Trace(name)

    /** A screen's trace: the same kind of trace, named after the screen's work. */
    fun createScreenTrace(name: String): Trace = Trace(name)

    /** A trace of work made of the named parts (the main page's blocks). */
    fun newTrace(name: String, parts: List<String>): Trace =
        Trace(name).also { it.addAttribute(TraceAttribute.Value("parts", parts.joinToString(","))) }

    class Trace(val name: String) {
        private val trace = com.google.firebase.perf.metrics.Trace(name)
        private val attributes = linkedMapOf<String, String>()

        fun start() = trace.start()

        fun stop() = trace.stop()

        fun addAttribute(attribute: TraceAttribute) {
            attributes[attribute.name] = attribute.value
        }

        fun attributes(): Map<String, String> = attributes.toMap()
    }
}
