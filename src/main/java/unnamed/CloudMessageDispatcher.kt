package unnamed

import ua.midanor.b2c.component.push.model.CloudMessage
import ua.midanor.b2c.component.push.route.MainPageNotificationRoute
import ua.midanor.b2c.component.push.route.OrderDetailsNotificationRoute
import ua.midanor.b2c.component.push.route.PromoNotificationRoute
import ua.midanor.b2c.library.analytics.event.param.PushType
import ua.midanor.b2c.library.analytics.event.param.UTM

/**
 * The FD_PUSH_FLOW flow's dispatcher: a push's data becomes its route, as the older push kinds tell them
 * apart (a link (uri) its page, with the link's campaign marks; an order's push (orderId) the order; any
 * other the main page), and the router posts its notification when it takes the route.
 */
class CloudMessageDispatcher(private val router: NotificationPushRouter, private val utmParser: UtmParser) : PushDispatcher {
    override fun dispatch(message: CloudMessage) {
        val from = message.data["from"]
        val uri = message.data[CloudMessage.KEY_URI]
        val orderId = message.data["orderId"]?.toLongOrNull()
        val result = when {
            uri != null -> PushResultData(PromoNotificationRoute.Data(uri, from), PushType.PROMO, utmParser(uri))
            orderId != null -> PushResultData(OrderDetailsNotificationRoute.Data(orderId, from), PushType.PROMO, UTM())
            else -> PushResultData(MainPageNotificationRoute.Data(from), PushType.PROMO, UTM())
        }
        if (router.isRoutable(result.route)) router.dispatch(message, result)
    }
}
