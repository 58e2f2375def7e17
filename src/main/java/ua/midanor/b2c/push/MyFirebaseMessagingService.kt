/*
 * Turns each incoming Firebase data message into one action, picked by which keys the data map
 * holds and checked in a fixed order. A "uri" key gives a promo deep link, "orderId" opens order
 * details and "room_ident" goes out as an in-app chat broadcast. An "abandoned_cart" action is
 * routed through the promo path, an "af-uinstall-tracking" key is dropped, and any other message
 * gets a plain notification. On Android O and later the shared channel is created before any
 * notify call. Every notification shown uses id 0, so a new one replaces the one already
 * displayed.
 */
package ua.midanor.b2c.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import android.text.TextUtils

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.Serializable

import timber.log.Timber

import ua.midanor.b2c.R
import ua.midanor.b2c.ui.deeplink.DeepLinkActivity
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.ui.profile.history.detail.OrderDetailActivity
import ua.midanor.b2c.util.analytics.AnalyticsWrapper

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The raw data map is logged first, so messages that are later dropped are still logged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d(remoteMessage.data.toString())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }
        sendNotification(remoteMessage)
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // Order matters: a message carrying "uri" takes the promo path even if it also has an
        // orderId or the abandoned_cart action.
        when {
            isPromoPush(remoteMessage.data) -> pushPromoNotif(remoteMessage)
            isOrderStatusPush(remoteMessage.data) -> pushOrderNotif(remoteMessage)
            isChatPush(remoteMessage.data) -> pushChatNotif(remoteMessage)
            isAbandonedCartPush(remoteMessage.data) -> pushAbandonedCart(remoteMessage)
            // Returning here skips both the notification and the analytics event below, but only
            // when no earlier key matched.
            remoteMessage.data.containsKey("af-uinstall-tracking") -> return
            else -> pushDefaultNotif(remoteMessage)
        }

        // Missing keys default to "push", "open" and an empty label, so every handled message,
        // chat broadcasts included, sends one analytics event.
        val eventCategory = if (remoteMessage.data["eventcategory"] != null) remoteMessage.data["eventcategory"]!! else "push"
        val eventAction = if (remoteMessage.data["eventaction"] != null) remoteMessage.data["eventaction"]!! else "open"
        val eventLabel = if (remoteMessage.data["eventlabel"] != null) remoteMessage.data["eventlabel"]!! else ""

        AnalyticsWrapper.getAnalyticsWrapper().sendPushData(eventCategory, eventAction, eventLabel)
    }

    private fun isAbandonedCartPush(data: Map<String, String>): Boolean {
        return data.containsKey("action") && "abandoned_cart" == data["action"]
    }

    private fun isPromoPush(data: Map<String, String>): Boolean {
        return data.containsKey("uri")
    }

    private fun pushAbandonedCart(remoteMessage: RemoteMessage) {
        val uri = "http://shop.example/abandoned_cart"
        // Writes a fixed uri into the message's own data map, so the promo path builds its deep
        // link from it along with the rest of the data.
        remoteMessage.data["uri"] = uri
        pushPromoNotif(remoteMessage)
    }

    private fun pushDefaultNotif(remoteMessage: RemoteMessage) {
        var title = remoteMessage.data["title"]
        var text = remoteMessage.data["body"]

        //if push comes from firebase notification
        if (null != remoteMessage.notification) {
            // Data-payload title and body take precedence, and the notification payload only fills
            // values that are null or empty.
            text = if (TextUtils.isEmpty(text)) remoteMessage.notification?.body else text
            title = if (TextUtils.isEmpty(title)) remoteMessage.notification?.title else title
        }

        // A title still empty after both sources falls back to the app name.
        title = if (TextUtils.isEmpty(title)) getString(R.string.app_name) else title

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT makes the pending intent usable once, and FLAG_IMMUTABLE stops the
        // receiving app from changing the intent.
        val pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // Unlike the promo and order paths, this builder sets no sound and takes its accent color
        // from colorPrimary.
        val notificationBuilder = NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_cart_notif_24dp)
                .setColor(this.resources.getColor(R.color.colorPrimary))
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setChannelId(CHANNEL_ID)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id is shared by every notify call in this class, so each notification replaces
        // the previous one.
        val notificationId = 0

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    private fun pushPromoNotif(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        var title = data["title"]
        var text = data["body"]
        var uri = data["uri"]

        //if push comes from firebase notification
        if (null != remoteMessage.notification) {
            text = if (TextUtils.isEmpty(text)) remoteMessage.notification?.body else text
            title = if (TextUtils.isEmpty(title)) remoteMessage.notification?.title else title
        }

        title = if (TextUtils.isEmpty(title)) getString(R.string.app_name) else title

        val intent = Intent(this, DeepLinkActivity::class.java)
        // The whole data map and the uri go through GACampaignUriComposer, and its result becomes
        // the deep link opened by DeepLinkActivity.
        uri = GACampaignUriComposer().compose(data, uri)
        intent.data = Uri.parse(uri)
        // This extra lets DeepLinkActivity tell a push launch apart from other launches.
        intent.putExtra("key_is_from_push", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_cart_notif_24dp)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setChannelId(CHANNEL_ID)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationId = 0

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    private fun isOrderStatusPush(data: kotlin.collections.Map<String, String>): Boolean {
        return data.containsKey("orderId")
    }

    private fun isChatPush(data: Map<String, String>): Boolean {
        return data.containsKey("room_ident")
    }

    private fun pushOrderNotif(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        var title = data["title"]
        var text = data["body"]

        //if push comes from firebase notification
        if (null != remoteMessage.notification) {
            text = if (TextUtils.isEmpty(text)) remoteMessage.notification?.body else text
            title = if (TextUtils.isEmpty(title)) remoteMessage.notification?.title else title
        }

        title = if (TextUtils.isEmpty(title)) getString(R.string.app_name) else title

        val intent = Intent(this, OrderDetailActivity::class.java)
        // toLong throws NumberFormatException if the orderId value is not a decimal long, for
        // example "A12".
        val orderId = remoteMessage.data["orderId"]?.toLong()
        intent.putExtra("order_id_extra", orderId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent that still exists,
        // so the latest order id is the one opened.
        val pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_cart_notif_24dp)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSound(soundUri)
                .setChannelId(CHANNEL_ID)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationId = 0

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    private fun pushChatNotif(remoteMessage: RemoteMessage) {
        // Chat messages show no notification here. The whole RemoteMessage, which is Parcelable,
        // goes in a broadcast that setPackage keeps inside this app.
        val intent = Intent("send_push_action")
        intent.setPackage(packageName)
        intent.putExtra("remote_message_extra", remoteMessage)
        sendBroadcast(intent)
    }


    /**
     * Runs on every message, which is harmless because creating a channel whose id already exists
     * does not reset user settings such as importance.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createChannel() {
        val mNotificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // The id of the channel.
        val id = CHANNEL_ID
        // The user-visible name of the channel.
        val name = "MainChannel"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(id, name, importance)

        // Configure the notification channel.
        mChannel.enableLights(true)
        mChannel.lightColor = Color.RED
        mChannel.enableVibration(true)
        mNotificationManager.createNotificationChannel(mChannel)
    }

    companion object {
        /**
         * Both the channel and every builder use this id. Builders set it on all versions, and it
         * is ignored below Android O.
         */
        val CHANNEL_ID = "id/MainChannel"
    }
}
