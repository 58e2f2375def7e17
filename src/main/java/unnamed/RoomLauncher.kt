package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import evo.besida.model.KnockKnockModel
import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.IKnockKnockListener
import ua.midanor.b2c.feature.chat.common.domain.model.Room
import ua.midanor.b2c.feature.chat.room.presentation.ChatRoomActivity
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import ua.midanor.b2c.ui.chat.ChatNotificationService

/** Opens a chat room from a screen's context: the chat room screen, by the payload's room. */
interface RoomLauncher {
    fun launch(context: Context, payload: RoomPayload)

    companion object {
        fun get(): RoomLauncher = DialogRoomLauncher
    }
}

/**
 * The room, as navigateToChatRoom opens it: a payload that names its room opens the chat room
 * screen (ChatRoomActivity). A payload without a room names the seller (or user): the chat service
 * knocks for the room with them, as the product card's chat does, and the room it answers opens,
 * with the payload's context for the room to send.
 */
private object DialogRoomLauncher : RoomLauncher {
    override fun launch(context: Context, payload: RoomPayload) {
        if (payload.contextId != null) {
            val intent = ChatRoomActivity.createIntent(context, payload)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return
        }
        val (userOrCompanyId, sendContext) = when (payload) {
            is RoomPayload.WithContext -> payload.userOrCompanyId to payload.context
            is RoomPayload.WithoutContext -> payload.userOrCompanyId to null
            else -> return
        }
        knock(context, userOrCompanyId) { answer ->
            val room = Room(answer.roomIdent, answer.roomName.orEmpty(), userOrCompanyId.toIntOrNull() ?: 0)
            launch(
                context,
                if (sendContext != null) RoomPayload.WithContextAndRoom(sendContext, room, generateId(), payload.source)
                else RoomPayload.WithRoom(room, payload.source),
            )
        }
    }

    /** Binds the chat service, knocks for the room with the seller, and hands on its answer once. */
    private fun knock(context: Context, userOrCompanyId: String, onRoom: (KnockKnockModel) -> Unit) {
        val app = context.applicationContext
        app.bindService(Intent(app, ChatNotificationService::class.java), KnockConnection(app, userOrCompanyId, onRoom), Context.BIND_AUTO_CREATE)
    }

    private class KnockConnection(
        private val app: Context,
        private val userOrCompanyId: String,
        private val onRoom: (KnockKnockModel) -> Unit,
    ) : ServiceConnection {
        private val main = Handler(Looper.getMainLooper())
        private var besida: IBesidaAidlInterface? = null
        private val listener = object : IKnockKnockListener.Stub() {
            override fun knockKnock(knockKnockModel: KnockKnockModel) {
                main.post {
                    val chat = besida ?: return@post
                    besida = null
                    chat.unregisterKnockKnockListener(this)
                    app.unbindService(this@KnockConnection)
                    onRoom(knockKnockModel)
                }
            }
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val chat = IBesidaAidlInterface.Stub.asInterface(service)
            besida = chat
            chat.registerKnockKnockListener(listener)
            chat.knockKnock(userOrCompanyId)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            besida = null
        }
    }
}
