package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import ua.midanor.b2c.library.analytics.event.param.PushType
import ua.midanor.b2c.ui.main.MainActivity

/**
 * Shows the copy of a promo push as a notification (through the app's [PushNotifier]); its tap
 * opens the promo's link from the main screen, as a link push's does.
 */
class NotificationPromoPushSender(private val context: Context, private val notifier: PushNotifier) : PromoPushSender {
    override suspend fun send(data: PromoPushData) {
        val intent = Intent(context, MainActivity::class.java)
            .setData(Uri.parse(data.link))
            .putExtra("push_type", PushType.PROMO)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        notifier.show(context, intent, PushNotificationData(data.title, data.description, PushType.PROMO, true))
    }
}
