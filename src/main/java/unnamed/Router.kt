package unnamed

import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource

/** What the routes of pushes and links open; NavigationRouter, the app's navigator, is one. */
interface Router {
    fun openMainPage()
    fun openOrderDetails(id: Long, source: OrderDetailsSource)
    fun openOrderFeedback(orderId: Long, source: OrderDetailsSource)
    fun openChat(roomIdent: String, source: ChatPageEventSource)
    fun openChatList()
    fun openProductListing(productIds: List<Long>)

    /** Ends the routing screen (a link taken without opening a screen); the main screen's navigator has none to end. */
    fun finish() {}
}
