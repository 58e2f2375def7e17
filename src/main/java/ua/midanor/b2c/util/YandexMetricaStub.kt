@file:JvmName("YandexMetricaStubKt")

package ua.midanor.b2c.util

import org.koin.core.context.GlobalContext
import unnamed.Analytics

/** An event reported by name, with its parameters as the caller wrote them. */
data class ReportedEvent(val name: String, val parameters: String)

/**
 * Reports a named event. The metrics SDK is not part of this build, so the event goes to the app's
 * analytics facade, which keeps it.
 */
fun reportEvent(name: String, parameters: String) {
    GlobalContext.getOrNull()?.getOrNull<Analytics>()?.track(ReportedEvent(name, parameters))
}
