package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import ua.midanor.b2c.R
import ua.midanor.b2c.component.push.NotificationChannelType

/** Describes each of the app's notification channels, named in the app's language. */
class NotificationChannelRegistry(private val context: Context) : NotificationChannelFactory {
    override fun createChannel(type: NotificationChannelType): NotificationChannel = when (type) {
        NotificationChannelType.PROMO ->
            NotificationChannel("promo", context.getString(R.string.notification_channel_promo), NotificationManager.IMPORTANCE_DEFAULT)
        NotificationChannelType.TRIGGER ->
            NotificationChannel("trigger", context.getString(R.string.notification_channel_trigger), NotificationManager.IMPORTANCE_DEFAULT)
        NotificationChannelType.ESPUTNIK ->
            NotificationChannel("esputnik", context.getString(R.string.notification_channel_esputnik), NotificationManager.IMPORTANCE_DEFAULT)
    }
}
