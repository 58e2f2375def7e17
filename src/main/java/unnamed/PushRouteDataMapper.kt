package unnamed

import android.content.Intent
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData
import ua.midanor.b2c.ui.deeplink.routes.chat.ChatNotificationRoute
import ua.midanor.b2c.ui.deeplink.routes.main.MainPageNotificationRoute
import ua.midanor.b2c.ui.deeplink.routes.order.OrderDetailsNotificationRoute
import ua.midanor.b2c.ui.deeplink.routes.promo.ESputnikPromoNotificationRoute

/**
 * The route data of a push's extras: an eSputnik (Reteno) promo (es_interaction_id) carries its link (es_link_raw,
 * as EsputnikPromoPushMapper reads it), a chat push (room_ident) opens its room, an order push
 * (orderId) its order, any other push the main page; "from" is the push's sender.
 */
class PushRouteDataMapper {
    fun map(intent: Intent): RouteInputData {
        val from = intent.getStringExtra("from")
        val orderId = intent.getStringExtra("orderId")?.toLongOrNull()
        return when {
            intent.hasExtra("es_interaction_id") -> ESputnikPromoNotificationRoute.Data(
                intent.getStringExtra("es_interaction_id").orEmpty(), intent.getStringExtra("es_link").orEmpty(),
                intent.getStringExtra("es_link_raw").orEmpty(), from,
            )
            intent.hasExtra("room_ident") -> ChatNotificationRoute.Data(intent.getStringExtra("room_ident"), from)
            orderId != null -> OrderDetailsNotificationRoute.Data(orderId, from)
            else -> MainPageNotificationRoute.Data(from)
        }
    }
}
