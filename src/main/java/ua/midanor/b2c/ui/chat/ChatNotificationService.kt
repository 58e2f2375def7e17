/*
 * A chat service that owns the chat client wrapper and exposes it to bound callers through
 * BesidaAidlInterfaceImpl. onCreate builds the client, links it to the AIDL implementation and
 * registers two receivers. One receiver connects or disconnects the client on connectivity
 * changes, and the other hands pushes to ChatNotificationHelper along with the client's last
 * joined room. Start commands carry a notification reply, a reconnect or disconnect flag, or a
 * product context to send. onDestroy unregisters the receivers and releases the client.
 */
package ua.midanor.b2c.ui.chat

import android.app.IntentService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import androidx.core.app.RemoteInput
import ua.midanor.b2c.data.model.network.details.ProductCardModel
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.ui.chat.wrapper.BesidaAidlInterfaceImpl
import ua.midanor.b2c.ui.chat.wrapper.BesidaContextWrapper

class ChatNotificationService : IntentService("chat_intent_service") {
    /**
     * Both fields are set in onCreate, and onBind hands out besidaInterface.
     */
    private var besidaInterface: BesidaAidlInterfaceImpl? = null
    private var besidaClient: BesidaContextWrapper? = null

    /**
     * Holds the connectivity last seen by networkReceiver and starts false, so the first broadcast
     * reporting a live network connects the client.
     */
    private var oldConnectState = false

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (null != besidaClient) {
                // Connectivity is read from the shared network state, not from the broadcast's
                // extras.
                val connectState = Shnagger.INSTANCE.networkState.isConnected
                // Nothing to do while the network state is unchanged and the client is still connected
                if (oldConnectState == connectState && besidaClient!!.isConnected())
                    return

                // When the state is unchanged but the client is not connected, control reaches
                // here and connects again, or disconnects again when offline.
                oldConnectState = connectState
                if (connectState && null != besidaClient) besidaClient!!.connect()
                if (!connectState && null != besidaClient) besidaClient!!.disconnect()
            }
        }
    }

    private val pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Falls back to an empty ident when there is no client or it has no last joined room.
            val lastJoinRoomIdent = besidaClient?.lastJoinRoomIdent ?: ""
            ChatNotificationHelper.handlePush(intent, context, lastJoinRoomIdent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        besidaClient = Shnagger.INSTANCE.createBesidaWrapper(this@ChatNotificationService)
        // The interface wraps the client and is then registered back on it, so each refers to the
        // other, and both exist before any bind.
        besidaInterface = BesidaAidlInterfaceImpl(besidaClient ?: throw NullPointerException())
        besidaClient?.setBesidaClientInterface(besidaInterface ?: throw NullPointerException())

        // CONNECTIVITY_ACTION is sticky, so registering delivers the current state at once and
        // networkReceiver can connect the client straight away.
        registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Pushes reach the helper only while this service is alive, from this registration until
        // onDestroy.
        registerReceiver(pushReceiver, IntentFilter(SEND_PUSH_ACTION))
    }

    override fun onBind(intent: Intent): IBinder? {
        return besidaInterface ?: throw NullPointerException()
    }

    override fun onHandleIntent(intent: Intent?) {
        var reconnect = false
        var disconnect = false
        var chatProductContext: ProductCardModel? = null
        if (null != intent) {
            // A reply intent is handled on its own and returns before any flag is read, taking the
            // text from KEY_REPLY_TO_ROOM and the room from KEY_ROOM_IDENT.
            if (intent.action != null && ChatNotificationBroadcastReceiver.REPLY_ACTION == intent.action) {
                if (null != besidaClient) {
                    val reply = intent.getStringExtra(KEY_REPLY_TO_ROOM)
                    val roomIdent = intent.getStringExtra(ChatNotificationBroadcastReceiver.KEY_ROOM_IDENT)
                    besidaClient!!.sendDirectReply(reply, roomIdent)
                }
                return
            }
            reconnect = intent.getBooleanExtra(EXTRA_RECONNECT, false)
            disconnect = intent.getBooleanExtra(EXTRA_DISCONNECT, false)
            chatProductContext = intent.getParcelableExtra(ChatNotificationService.EXTRA_PRODUCT_CONTEXT)
        }

        // At most one branch runs, in the order disconnect, reconnect, then product context, so an
        // intent with both EXTRA_DISCONNECT and EXTRA_RECONNECT set to true only stops the
        // service.
        if (disconnect) {
            stopSelf()
        } else if (reconnect) {
            if (null != besidaClient) {
                besidaClient!!.reconnect()
            }
        } else if (null != chatProductContext) {
            if (null != besidaClient) {
                besidaClient!!.sendContext(chatProductContext)
            }
        }
    }

    // Handles the intent directly instead of queueing it to the worker thread
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        var reconnect = false
        var disconnect = false
        var chatProductContext: ProductCardModel? = null

        if (intent != null) {
            if (intent.action != null && ChatNotificationBroadcastReceiver.REPLY_ACTION == intent.action) {
                if (null != besidaClient) {
                    val reply = intent.getStringExtra(KEY_REPLY_TO_ROOM)
                    val roomIdent = intent.getStringExtra(ChatNotificationBroadcastReceiver.KEY_ROOM_IDENT)
                    besidaClient!!.sendDirectReply(reply, roomIdent)
                }

                // START_NOT_STICKY means the system does not recreate the service for this command
                // if the process is killed.
                return START_NOT_STICKY
            }

            reconnect = intent.getBooleanExtra(EXTRA_RECONNECT, false)
            disconnect = intent.getBooleanExtra(EXTRA_DISCONNECT, false)
            // A product context is sent only when neither flag is set and a client exists.
            chatProductContext = intent.getParcelableExtra(EXTRA_PRODUCT_CONTEXT)
        }

        if (disconnect) {
            // stopSelf does not destroy the service while clients are still bound, and once it is
            // destroyed onDestroy releases the client.
            stopSelf()
        } else if (reconnect) {
            if (null != besidaClient) {
                besidaClient!!.reconnect()
            }
        } else if (null != chatProductContext) {
            if (null != besidaClient) {
                besidaClient!!.sendContext(chatProductContext)
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Both receivers were registered on this service's context in onCreate and must be removed
        // before it goes away.
        unregisterReceiver(networkReceiver)
        unregisterReceiver(pushReceiver)
        // The client is released before super.onDestroy finishes tearing down the service.
        if (null != besidaClient) besidaClient!!.releaseInstance()
        super.onDestroy()
    }

    companion object {

        const val KEY_REPLY_TO_ROOM = "reply_to_room"

        const val EXTRA_RECONNECT = "reconnect"

        const val EXTRA_DISCONNECT = "disconnect"

        const val SEND_PUSH_ACTION = "send_push_action"

        const val SEND_PUSH_ACTION_EXTRA = "remote_message_extra"

        const val EXTRA_PRODUCT_CONTEXT = "chat_product_context"

        /**
         * Reads the text typed into the notification's reply field, or returns null when the
         * intent carries no RemoteInput results.
         */
        fun getReplyMessage(intent: Intent): CharSequence? {
            val remoteInput = RemoteInput.getResultsFromIntent(intent)
            return remoteInput?.getCharSequence(KEY_REPLY_TO_ROOM)
        }
    }

}
