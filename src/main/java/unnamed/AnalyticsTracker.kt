package unnamed

import ua.midanor.b2c.library.analytics.event.param.UTM
import ua.midanor.b2c.library.analytics.source.PageSource

/**
 * Holds what every analytics event of the session reports: whether the app was opened by the user
 * or from outside, and the campaign marks of the push or link that opened it.
 */
class AnalyticsTracker {
    var pageSource: PageSource = PageSource.ORGANIC
        private set
    var utm: UTM = UTM()
        private set

    fun setPageSource(source: PageSource) {
        pageSource = source
    }

    fun setUtm(marks: UTM) {
        utm = marks
    }
}
