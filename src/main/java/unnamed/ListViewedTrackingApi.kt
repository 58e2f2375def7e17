package unnamed

import android.app.Activity
import ua.midanor.b2c.core.utils.project.config.SmartCategory
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource

/** What a feature is handed to open a smart category's listing from [activity] (ListViewedTracker, registered by ListViewedModule). */
interface ListViewedTrackingApi {
    fun trackListViewed(activity: Activity, alias: SmartCategory.Alias, listViewedSource: ListViewedSource)
}
