/*
 * Turns taps on a chat room's contexts into named analytics events. Both public methods go through
 * track, which builds the parameters from the room's id and company and from the context's kind
 * and id. context_type is the context class's simple name in lower case, so Context.Order gives
 * "order".
 */
package unnamed

import ua.midanor.b2c.feature.chat.common.domain.model.Room
import ua.midanor.b2c.feature.chat.room.domain.models.Context

/** A chat room's analytics event: its name and parameters. */
data class ChatAnalyticsEvent(val name: String, val params: Map<String, Any?>)

/** The chat room's taps on contexts, handed to the app's analytics. */
class ChatAnalytics(private val analytics: Analytics) {
    fun trackContextClick(room: Room, context: Context) = track("chat_context_click", room, context)

    fun trackProductActionClick(room: Room, context: Context) = track("chat_product_action_click", room, context)

    private fun track(name: String, room: Room, context: Context) = analytics.track(
        ChatAnalyticsEvent(
            name,
            mapOf(
                "room_ident" to room.id,
                "company_id" to room.companyId,
                "context_type" to context.javaClass.simpleName.lowercase(),
                "context_id" to contextId(context),
            ),
        ),
    )

    /**
     * Each kind keeps its id in a different field; an order's numeric id is sent as text, and any
     * other kind gives null.
     */
    private fun contextId(context: Context): String? = when (context) {
        is Context.Product -> context.id
        is Context.Order -> context.orderId.toString()
        is Context.Company -> context.id
        is Context.RemoteMedia -> context.imageId
        else -> null
    }
}
