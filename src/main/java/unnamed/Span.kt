package unnamed

import com.google.firebase.perf.metrics.Trace
import timber.log.Timber

/** One timed stretch of work with what is known about it; stop ends its trace and logs its attributes. */
class Span(private val name: String, private val trace: Trace) {
    private val attributes = mutableListOf<SpanAttribute>()

    fun start() = trace.start()

    fun addAttribute(attribute: SpanAttribute) {
        attributes += attribute
    }

    fun stop() {
        trace.stop()
        Timber.d("span %s: %s", name, attributes)
    }
}
