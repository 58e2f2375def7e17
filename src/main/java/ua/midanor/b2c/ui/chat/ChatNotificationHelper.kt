/*
 * Turns a Firebase push into a chat notification. handlePush reads the RemoteMessage from the
 * intent and skips the room the client last joined. It then ensures the channel exists and posts a
 * notification that opens DialogActivity for the room and, on Android N and later, offers an
 * inline reply action. Reply taps go through getReplyPendingIntent, which targets
 * ChatNotificationBroadcastReceiver on N and later and opens DialogActivity below that. Every push
 * is posted under MESSAGE_NOTIFICATION_ID, so a new message replaces the one already shown.
 */
package ua.midanor.b2c.ui.chat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.google.firebase.messaging.RemoteMessage
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.chat.dialog.DialogActivity

class ChatNotificationHelper {
    companion object {
        private const val CHAT_CHANNEL_ID = "id/ChatB2CChannel"
        const val MESSAGE_NOTIFICATION_ID = 2434

        /**
         * The intent must carry a RemoteMessage under SEND_PUSH_ACTION_EXTRA, otherwise the !!
         * throws.
         */
        fun handlePush(intent: Intent, context: Context, lastJoinRoomIdent: String) {
            val remoteMessage = intent.getParcelableExtra<RemoteMessage>(ChatNotificationService.SEND_PUSH_ACTION_EXTRA)!!
            val data = remoteMessage.data
            // Title and body come from the notification payload and stay null for data-only
            // messages.
            val title = if (remoteMessage.notification != null) remoteMessage.notification!!.title else null
            val body = if (remoteMessage.notification != null) remoteMessage.notification!!.body else null
            val roomIdent = data["room_ident"]

            // When the push's room_ident equals the room the client last joined, nothing is
            // posted.
            if (lastJoinRoomIdent != roomIdent) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // This runs on every push, and re-creating an existing channel id leaves the
                // channel's current settings in place.
                createChannel(manager)

                val triggerIntent = Intent(context, DialogActivity::class.java)
                triggerIntent.putExtra("room_ident_extra", roomIdent)

                // Request code 0 with FLAG_UPDATE_CURRENT makes each push replace the extras of
                // the same pending intent, so a tap opens the most recent room, and FLAG_ONE_SHOT
                // lets it fire only once.
                val pIntent = PendingIntent.getActivity(context, 0, triggerIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
                val replyLabel = context.getString(R.string.reply_notif)
                // KEY_REPLY_TO_ROOM is the key that getReplyMessage uses to read the typed text
                // back.
                val remoteInput = RemoteInput.Builder(ChatNotificationService.KEY_REPLY_TO_ROOM)
                        .setLabel(replyLabel)
                        .build()
                // A push without room_ident has a null roomIdent here, and the !! throws.
                val replyPendingIntent = getReplyPendingIntent(roomIdent!!, context)
                val replayNotifAction = NotificationCompat.Action.Builder(
                        R.drawable.ic_send_purple_24dp, replyLabel, replyPendingIntent)
                        .addRemoteInput(remoteInput)
                        .setAllowGeneratedReplies(true)
                        .build()

                // Below O this priority sets how prominent the notification is, while from O on
                // the channel's importance governs instead.
                val priority = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) NotificationCompat.PRIORITY_MAX else NotificationManagerCompat.IMPORTANCE_HIGH
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val notificationBuilder = NotificationCompat.Builder(context, CHAT_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_cart_notif_24dp)
                        .setColor(context.resources.getColor(R.color.colorPrimary))
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setShowWhen(true)
                        .setChannelId(CHAT_CHANNEL_ID)
                        .setPriority(priority)
                        .setContentIntent(pIntent)

                // The reply action is attached only on N and later, the same versions for which
                // getReplyPendingIntent builds the broadcast intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    notificationBuilder.addAction(replayNotifAction)
                }

                val notification = notificationBuilder.build()
                manager.notify(MESSAGE_NOTIFICATION_ID, notification)
            }
        }

        private fun getReplyPendingIntent(roomIdent: String, context: Context): PendingIntent {
            val replyPendingIntent: PendingIntent
            // Request code 100 with FLAG_UPDATE_CURRENT keeps one reply pending intent whose room
            // ident is overwritten by the latest push.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val intentReply = ChatNotificationBroadcastReceiver.getReplyMessageIntent(context, MESSAGE_NOTIFICATION_ID, roomIdent)
                replyPendingIntent = PendingIntent.getBroadcast(context, 100, intentReply, PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                val triggerIntent = Intent(context, DialogActivity::class.java)
                triggerIntent.putExtra("room_ident_extra", roomIdent)
                replyPendingIntent = PendingIntent.getActivity(context, 0, triggerIntent, PendingIntent.FLAG_ONE_SHOT)
            }
            return replyPendingIntent
        }

        /**
         * Channels exist only from Android O, so below that this does nothing. A channel's
         * settings stay fixed once it is created, so changing these values does not affect devices
         * that already have the channel.
         */
        private fun createChannel(notificationManager: NotificationManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManagerCompat.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(CHAT_CHANNEL_ID, "Чат", importance)
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = -0x10000
                notificationChannel.enableVibration(true)
                notificationChannel.setShowBadge(true)
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }
}
