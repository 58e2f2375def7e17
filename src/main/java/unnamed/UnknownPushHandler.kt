package unnamed

import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.DefaultConstructorMarker
import ua.midanor.b2c.library.analytics.event.param.PushType
import ua.midanor.b2c.library.analytics.event.param.UTM
import ua.midanor.b2c.push.handler.CloudMessage
import ua.midanor.b2c.ui.deeplink.routes.main.MainPageNotificationRoute
import ua.midanor.b2c.ui.main.MainActivity

/** A push of no known kind: shown all the same, it opens the main page. */
class UnknownPushHandler(notifier: PushNotifier?) : NotificationPushHandler(notifier) {

    /** Java's form of the constructor with defaults: bit 1 of [defaults] takes the app's notifier. */
    constructor(notifier: PushNotifier?, defaults: Int, marker: DefaultConstructorMarker?) :
        this(if (defaults and 1 != 0) null else notifier)

    override fun matches(message: CloudMessage): Boolean = true

    override fun createIntent(context: Context, message: CloudMessage): Intent =
        MainActivity.createRouteIntent(context, MainPageNotificationRoute.Data(message.value("from")), PushType.PROMO, UTM())
}
