package ua.midanor.b2c.library.analytics.event

import unnamed.OpinionHandler

/** The user went on to shopping; [source] says from where (AnalyticsEventDelegates: go_to_purchase_click). */
data class GoToShoppingPromEvent(val source: Source) : OpinionHandler {
    enum class Source(val value: String)
}

/** A tab page of the navigation bar failed to load (AnalyticsEventDelegates: navbar_page_error). */
data class NavBarPageErrorEvent(val page: Page, val error: String?) : OpinionHandler {
    enum class Page(val value: String)
}
