package unnamed

import ua.midanor.b2c.library.analytics.source.PageSource

/** A screen that analytics knows by its page source. */
interface AnalyticsScreen {
    val pageSource: PageSource
}
