package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import evo.besida.model.UserModel
import evo.besida.util.Role
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.ISubscribeListener
import ua.midanor.b2c.ui.chat.ChatNotificationService

/** The notification centre's chat tab count: the buyer's rooms with unread messages, as they change. */
interface ChatCountersSource {
    fun getChatCountFlow(): Flow<Int>
}

/**
 * Counts over the chat service (ChatNotificationService) while collected: the rooms the chat tab
 * lists (those the buyer isn't banned from) whose last message, not the buyer's own, is past the
 * buyer's last read one, as the chat list marks them unread.
 */
class ChatServiceCounters(private val context: Context) : ChatCountersSource {
    override fun getChatCountFlow(): Flow<Int> = callbackFlow {
        var chat: IBesidaAidlInterface? = null
        val listener = object : ISubscribeListener.Stub() {
            override fun subscribe(model: UserModel?) {
                model?.let { trySend(unreadRooms(it)) }
            }
        }
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // No binder (the host's service isn't there): no count comes.
                val besida = IBesidaAidlInterface.Stub.asInterface(service) ?: return
                chat = besida
                besida.registerSubscribeListener(listener)
                besida.user?.let { trySend(unreadRooms(it)) }
                besida.fetchUpdatesFromChat()
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                chat = null
            }
        }
        context.bindService(Intent(context, ChatNotificationService::class.java), connection, Context.BIND_AUTO_CREATE)
        awaitClose {
            chat?.unregisterSubscribeListener(listener)
            context.unbindService(connection)
        }
    }.distinctUntilChanged()

    private fun unreadRooms(model: UserModel): Int = model.chats.count { room ->
        room.roomBans.none { it.role == Role.BUYER.roleName() } &&
            room.lastId != room.lastReadId && room.userIdent != model.userId
    }
}
