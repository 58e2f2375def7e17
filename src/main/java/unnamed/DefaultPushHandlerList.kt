package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import ua.midanor.b2c.library.analytics.event.param.PushType
import ua.midanor.b2c.library.analytics.event.param.UTM
import ua.midanor.b2c.push.handler.CloudMessage
import ua.midanor.b2c.ui.deeplink.routes.chat.ChatNotificationRoute
import ua.midanor.b2c.ui.deeplink.routes.order.OrderDetailsNotificationRoute
import ua.midanor.b2c.ui.main.MainActivity

/**
 * The kinds of push that the app shows, told apart by their data as the older service does: a
 * link (uri) opens its page, an order's push (orderId) the order, a chat's push (room_ident) its
 * room; the main screen routes each when the notification is tapped.
 */
class DefaultPushHandlerList(
    context: AppContext,
    ipsThrottlingToken: IpsThrottlingToken,
    utmParser: UtmParser,
) : PushHandlerList {
    override val handlers: List<PushMatcher> = listOf(
        LinkPushHandler(utmParser),
        OrderPushHandler(),
        ChatPushHandler(),
    )

    private class LinkPushHandler(private val utmParser: UtmParser) : NotificationPushHandler(null) {
        override fun matches(message: CloudMessage): Boolean = message.value(CloudMessage.KEY_URI) != null

        override fun createIntent(context: Context, message: CloudMessage): Intent {
            val uri = message.value(CloudMessage.KEY_URI)!!
            return Intent(context, MainActivity::class.java)
                .setData(Uri.parse(uri))
                .putExtra("push_type", PushType.PROMO)
                .putExtra("utm_marks", utmParser(uri))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    private class OrderPushHandler : NotificationPushHandler(null) {
        override fun matches(message: CloudMessage): Boolean = message.value("orderId")?.toLongOrNull() != null

        override fun createIntent(context: Context, message: CloudMessage): Intent =
            MainActivity.createRouteIntent(context, OrderDetailsNotificationRoute.Data(message.value("orderId")!!.toLong(), message.value("from")), PushType.PROMO, UTM())
    }

    private class ChatPushHandler : NotificationPushHandler(null) {
        override fun matches(message: CloudMessage): Boolean = message.value("room_ident") != null

        override fun createIntent(context: Context, message: CloudMessage): Intent =
            MainActivity.createRouteIntent(context, ChatNotificationRoute.Data(message.value("room_ident"), message.value("from")), PushType.PROMO, UTM())
    }
}
