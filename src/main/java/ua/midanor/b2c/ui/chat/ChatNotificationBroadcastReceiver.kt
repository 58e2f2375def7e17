/*
 * Relays a notification's inline reply to ChatNotificationService. The companion builds the
 * broadcast intent that carries the notification id and room ident. onReceive copies those extras
 * into a service intent, adds the typed reply text under KEY_REPLY_TO_ROOM and starts the service.
 */
package ua.midanor.b2c.ui.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ChatNotificationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Intents with any other action are ignored.
        if (REPLY_ACTION == intent.action) {
            val intentService = Intent(context, ChatNotificationService::class.java)
            intentService.action = REPLY_ACTION
            // Copying all extras carries KEY_ROOM_IDENT and KEY_NOTIFICATION_ID through to the
            // service, and a reply broadcast without extras throws here.
            intentService.putExtras(intent.extras ?: throw NullPointerException())
            intentService.putExtra(ChatNotificationService.KEY_REPLY_TO_ROOM,
                    ChatNotificationService.getReplyMessage(intent))
            context.startService(intentService)
        }
    }

    companion object {
        const val REPLY_ACTION = "ua.midanor.b2c.notification.directreply.REPLY_ACTION"

        const val KEY_ROOM_IDENT = "key_room_ident"
        const val KEY_NOTIFICATION_ID = "key_noticiation_id"

        fun getReplyMessageIntent(context: Context, notificationId: Int, roomIdent: String): Intent {
            val intent = Intent(context, ChatNotificationBroadcastReceiver::class.java)
            intent.action = REPLY_ACTION
            intent.putExtra(KEY_NOTIFICATION_ID, notificationId)
            intent.putExtra(KEY_ROOM_IDENT, roomIdent)
            return intent
        }
    }
}
