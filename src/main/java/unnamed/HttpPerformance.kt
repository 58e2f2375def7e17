package unnamed

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/** Times the app's HTTP calls: one Firebase Performance trace a call (a stand-in: stubs/com/google/firebase/perf). */
class HttpPerformance {
    fun startTrace(method: String, url: String): Trace = FirebasePerformance.startTrace("$method ${url.substringBefore('?')}")
}
