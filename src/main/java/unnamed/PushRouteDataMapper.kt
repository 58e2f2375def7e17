package unnamed

import android.content.Intent
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData
import ua.midanor.b2c.ui.deeplink.routes.chat.ChatNotificationRoute
import ua.midanor.b2c.ui.deeplink.routes.main.MainPageNotificationRoute
import ua.midanor.b2c.ui.deeplink.routes.order.OrderDetailsNotificationRoute

/**
 * The route data of a push's extras: a chat push (room_ident) opens its room, an order push
 * (orderId) its order, any other push the main page; "from" is the push's sender.
 */
class PushRouteDataMapper {
    fun map(intent: Intent): RouteInputData {
        val from = intent.getStringExtra("from")
        val orderId = intent.getStringExtra("orderId")?.toLongOrNull()
        return when {
            intent.hasExtra("room_ident") -> ChatNotificationRoute.Data(intent.getStringExtra("room_ident"), from)
            orderId != null -> OrderDetailsNotificationRoute.Data(orderId, from)
            else -> MainPageNotificationRoute.Data(from)
        }
    }
}
