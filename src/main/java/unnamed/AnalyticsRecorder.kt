package unnamed

import timber.log.Timber

/**
 * The app's analytics: keeps every event that the code tracks, in order, and logs it. The analytics
 * services themselves are not part of this build (see stubs/), so the events stay on the device.
 */
class AnalyticsRecorder : Analytics, Analytics2 {

    private val events = mutableListOf<Any>()

    override fun track(event: Any) {
        synchronized(events) { events.add(event) }
        Timber.d("analytics event: %s", event)
    }

    /** The events tracked so far, oldest first. */
    fun trackedEvents(): List<Any> = synchronized(events) { events.toList() }
}
