package unnamed

import android.app.Activity
import ua.midanor.b2c.core.utils.project.config.SmartCategory
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource

/** Opens a smart category's listing from [activity]; [source] is where the listing was opened from (ProductDetailsRouterImpl, ListViewedTracker). */
interface SmartCategoryLauncher {
    fun launch(activity: Activity, alias: SmartCategory.Alias, source: ListViewedSource)
}
