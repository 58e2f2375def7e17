package unnamed

import ua.midanor.b2c.library.analytics.source.PageSource

/** Puts the screen's page source on the tracker's stack (isRemovable adds it). */
fun trackScreen(tracker: PageSourceSelector, pageSource: PageSource) {
    tracker.isRemovable(pageSource)
}
