package unnamed

import android.content.Context
import com.criteo.events.EventService
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import ua.midanor.b2c.util.analytics.AnalyticsWrapper

/**
 * Start-up work that gives the older screens' AnalyticsWrapper its trackers, so that
 * AnalyticsWrapper.getAnalyticsWrapper() has an instance before any activity starts.
 */
class AnalyticsWrapperInitializer(private val context: Context) : InitializerDelegate {
    override fun initialize() {
        AnalyticsWrapper.init(
            Tracker(),
            FirebaseAnalytics.getInstance(context),
            AppEventsLogger.newLogger(context),
            EventService(context),
        )
    }
}
