package unnamed

import ua.midanor.b2c.library.analytics.event.param.UTM

/** Keeps the campaign marks of the link or push that opened the app for the session's events. */
class UtmStore(private val analyticsTracker: AnalyticsTracker) {
    operator fun invoke(utm: UTM) {
        analyticsTracker.setUtm(utm)
    }
}
