package unnamed

/** The install-attribution service (Adjust): campaign parameters, opened deep links and events. */
interface AttributionTracker {
    fun setGlobalParameter(key: String, value: String?)
    fun processDeeplink(deeplink: String)
    fun trackEvent(event: AttributionEvent)
}
