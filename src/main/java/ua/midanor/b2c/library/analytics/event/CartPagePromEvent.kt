package ua.midanor.b2c.library.analytics.event

import unnamed.OpinionHandler

/** The cart page was opened; [source] says from where. */
data class CartPagePromEvent(
    val source: Source,
) : OpinionHandler {

    enum class Source {
        MINI_KOSHYK,
        NAVBAR,
        PRODUCT_FEEDBACK_PAGE,
        REORDER_BUTTON,
        TOOLBAR,
    }
}
