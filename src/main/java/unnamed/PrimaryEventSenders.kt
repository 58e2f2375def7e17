package unnamed

import ua.midanor.b2c.library.ext.analytics.primary.Analytics

/** Sends one kind of the app's analytics events (AnalyticsEventDelegates makes one per event). */
fun interface PrimaryEventSender {
    fun send(event: Any)
}

/** A target's end of the app's events (Analytics): takes an event's name and parameters. */
fun interface PrimaryEventDelegate {
    fun send(name: String, params: Map<String, Any?>)
}

/** The parameters of an event, as its sender's filler writes them (kept in the order written). */
class EventParamsBuilder {
    private val params = linkedMapOf<String, Any?>()

    fun putString(key: String, value: String?) {
        params[key] = value
    }

    fun putNumber(key: String, value: Number?) {
        params[key] = value
    }

    fun putBoolean(key: String, value: Boolean) {
        params[key] = value
    }

    fun build(): Map<String, Any?> = params.toMap()
}

/** Makes the senders of AnalyticsEventDelegates: each hands its event, by name, to the delegates of its targets. */
object PrimaryEventSenders {
    /** An event that carries only its name. */
    @JvmStatic
    fun createPrimaryEventSender(delegates: Map<Analytics, PrimaryEventDelegate>, targets: Set<Analytics>, name: String): PrimaryEventSender =
        createPrimarySingleEventSender<Any>(delegates, targets, name) { _, _ -> }

    /** An event whose parameters the filler writes. */
    @JvmStatic
    fun <E> createPrimarySingleEventSender(
        delegates: Map<Analytics, PrimaryEventDelegate>,
        targets: Set<Analytics>,
        name: String,
        filler: (EventParamsBuilder, E) -> Unit,
    ): PrimaryEventSender = PrimaryEventSender { event ->
        @Suppress("UNCHECKED_CAST")
        val params = EventParamsBuilder().apply { filler(this, event as E) }.build()
        targets.forEach { delegates[it]?.send(name, params) }
    }
}
