package unnamed

import timber.log.Timber
import kotlin.reflect.KClass

/**
 * The app's analytics: keeps every event that the code tracks, in order, and logs it; an event that
 * has a sender (AnalyticsEventDelegates, by the event's class: [senders]) is handed to it, which
 * sends it on to its targets (the backend's event collector). The outside analytics services are
 * not part of this build (see stubs/).
 */
class AnalyticsRecorder(
    private val senders: () -> Map<KClass<*>, PrimaryEventSender> = { emptyMap() },
) : Analytics, Analytics2 {

    private val events = mutableListOf<Any>()

    override fun track(event: Any) {
        synchronized(events) { events.add(event) }
        Timber.d("analytics event: %s", event)
        senders()[event::class]?.send(event)
    }

    /** The events tracked so far, oldest first. */
    fun trackedEvents(): List<Any> = synchronized(events) { events.toList() }
}
