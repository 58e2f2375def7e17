package ua.midanor.b2c.library.analytics.event

import unnamed.OpinionHandler

/** "Repeat payment" was pressed on an order paid in parts. */
data class ClickPayPartsRepeatPayment(
    val orderId: Int,
    val source: Source,
) : OpinionHandler {

    enum class Source {
        ORDER_DETAILS,
        ORDER_HISTORY,
    }
}
