package unnamed

import android.content.Intent

/**
 * One handler of the intents that open the app from outside. A route handler opens the screen
 * that the intent's link or push data points to; an extras handler takes what the launch intent
 * carries besides the route. Each implements the form it handles.
 */
interface DeepLinkHandler {
    /** Opens the intent's screen; false when the intent is not one this handler opens. */
    suspend fun handle(intent: Intent, navigationRouter: NavigationRouter): Boolean = false

    fun handle(extras: DeepLinkExtras) {}
}

/** Keeps the campaign marks of the push or link that opened the app for the session's events. */
class UtmDeepLinkHandler(private val analyticsTracker: AnalyticsTracker) : DeepLinkHandler {
    override fun handle(extras: DeepLinkExtras) {
        extras.utm?.let(analyticsTracker::setUtm)
    }
}
