/*
 * Wraps each request a Ktor client sends in a trace named by its method and URL, and records a
 * failed request in Crashlytics before passing the error on.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.createClientPlugin
import kotlin.coroutines.cancellation.CancellationException

/** Times each call of a Ktor client, and reports a call that fails to Crashlytics. */
object PerformancePlugin {
    fun create(httpPerformance: HttpPerformance, firebaseCrashlytics: FirebaseCrashlytics): ClientPlugin<Unit> =
        createClientPlugin("Performance") {
            on(Send) { request ->
                val trace = httpPerformance.startTrace(request.method.value, request.url.buildString())
                try {
                    proceed(request)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown without being recorded, so cancelled calls are not
                    // reported as failures.
                    throw e
                } catch (e: Throwable) {
                    firebaseCrashlytics.recordException(e)
                    throw e
                } finally {
                    // Stopping in finally ends the trace after success, failure and cancellation
                    // alike.
                    trace.stop()
                }
            }
        }
}
