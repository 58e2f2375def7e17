package unnamed

import android.content.Context
import android.content.Intent
import org.koin.core.component.get
import ua.midanor.b2c.library.analytics.event.param.PushType
import ua.midanor.b2c.push.handler.CloudMessage

/**
 * A kind of push that is shown as a notification: its title and body (the message's, else the
 * app's name), opening [createIntent] when tapped. The notifier is the app's unless one is given.
 */
abstract class NotificationPushHandler(private val notifier: PushNotifier?) : PushMatcher, DependencyHost {

    abstract fun createIntent(context: Context, message: CloudMessage): Intent

    override fun handle(context: Context, message: CloudMessage, analytics: Analytics2) {
        val pushNotifier = notifier ?: get<PushNotifier>()
        pushNotifier.show(context, createIntent(context, message), PushNotificationData(message.getTitle(context), message.body, PushType.PROMO, true))
    }

    protected fun CloudMessage.value(key: String): String? = (data[key] as String?)?.takeIf { it.isNotEmpty() }
}
