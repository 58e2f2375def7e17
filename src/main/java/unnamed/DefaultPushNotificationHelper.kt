/*
 * Callers chain these steps on one builder: the builder and its channel first, then content, style
 * and the tap intent, then the post.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import ua.midanor.b2c.R
import ua.midanor.b2c.component.push.NotificationRouteInputData
import ua.midanor.b2c.library.analytics.event.param.PushType
import ua.midanor.b2c.library.analytics.event.param.UTM
import ua.midanor.b2c.ui.main.MainActivity

/**
 * Builds and posts the app's push notifications: the channel is registered before its first
 * notification, each push gets its own id (so one doesn't replace another) and its tap opens the
 * given intent.
 */
class DefaultPushNotificationHelper : PushNotificationHelper {

    override fun getNotificationBuilderForBasePushCompat(
        context: Context,
        str: String?,
        str2: String?,
        str3: String,
        str4: String,
        str5: String,
    ): NotificationCompat.Builder {
        // Notification channels exist only from API 26; creating a channel whose id is already
        // registered does not add a second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(NotificationChannel(str3, str4, NotificationManager.IMPORTANCE_DEFAULT))
        }
        // str3 is the id of both the channel just registered and the builder, so the notification
        // goes to that channel.
        return NotificationCompat.Builder(context, str3)
            .setSmallIcon(R.drawable.ic_cart_notif_24dp)
            .setContentTitle(str)
            .setContentText(str2)
            .setGroup(str5)
            .setAutoCancel(true)
    }

    override fun addPushContentCompat(
        builder: NotificationCompat.Builder,
        str: String?,
        str2: String?,
        context: Context,
        str3: String?,
    ): NotificationCompat.Builder = builder.setContentTitle(str).setContentText(str2)

    override fun applyDefaultStyle(builder: NotificationCompat.Builder): NotificationCompat.Builder =
        builder.setStyle(NotificationCompat.BigTextStyle())

    /**
     * The request code comes from nextId, so each push gets its own PendingIntent, and
     * FLAG_UPDATE_CURRENT does not overwrite an earlier push's extras.
     */
    override fun addPushIntent(builder: NotificationCompat.Builder, context: Context, intent: Intent): NotificationCompat.Builder =
        builder.setContentIntent(
            PendingIntent.getActivity(context, nextId(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE),
        )

    /**
     * A null num gets a fresh clock-based id, so an earlier notification is not replaced; a given
     * num replaces the notification with that id.
     */
    override fun buildAndNotifyCompat(builder: NotificationCompat.Builder, context: Context, num: Int?) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(num ?: nextId(), builder.build())
    }

    override fun createPushIntent(context: Context, notificationRouteInputData: NotificationRouteInputData, pushType: PushType, utm: UTM): Intent =
        MainActivity.createNotificationIntent(context, notificationRouteInputData, pushType, utm)

    /**
     * Masking with Int.MAX_VALUE keeps the low 31 bits of nanoTime, so the id is never negative;
     * for example, 0x180000005 becomes 5.
     */
    private fun nextId(): Int = (System.nanoTime() and Int.MAX_VALUE.toLong()).toInt()
}
