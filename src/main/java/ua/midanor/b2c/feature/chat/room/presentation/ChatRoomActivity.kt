/*
 * Shows one chat room from the RoomPayload in the "payload" extra: it reads the payload lazily,
 * builds a room repository and a ChatStore on it, connects and starts them in onCreate, renders
 * ChatRoomScreen and turns the store's effects into Router navigation. Repository and store live
 * as long as the activity, and onDestroy closes them in reverse order of start.
 */
package ua.midanor.b2c.feature.chat.room.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.core.content.IntentCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.android.get
import ua.midanor.b2c.Router
import ua.midanor.b2c.feature.chat.common.domain.model.UserRole
import ua.midanor.b2c.feature.chat.room.presentation.mvi.ChatEffect
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.ChatAnalytics
import unnamed.ChatDateFormatter
import unnamed.ChatRoomIntentHandler
import unnamed.ChatRoomScreen
import unnamed.ChatStore
import unnamed.RoomRepository
import unnamed.SendMessageUseCase

/**
 * Hosts the chat room of a RoomPayload that names its room (under "payload"), with the context to
 * send if it carries one: the room's store over the chat service lives as long as the activity; its
 * effects open the context's screen.
 */
class ChatRoomActivity : BaseActivity() {

    /**
     * Read on first use; a missing extra throws, so the activity can only start from an intent
     * built by createIntent.
     */
    private val payload: RoomPayload by lazy {
        IntentCompat.getParcelableExtra(intent, EXTRA_PAYLOAD, RoomPayload::class.java)
            ?: error("Missing argument ($EXTRA_PAYLOAD) in $this")
    }

    private val roomRepository by lazy { RoomRepository(this, ChatDateFormatter()) }

    /**
     * The store gets the payload's context id (empty when null) and, only for WithContextAndRoom,
     * the context to send; the SupervisorJob keeps one failed child from cancelling the rest.
     */
    private val store by lazy {
        ChatStore(
            payload.contextId.orEmpty(),
            roomRepository,
            SendMessageUseCase(roomRepository, ChatDateFormatter()),
            ChatRoomIntentHandler(ChatAnalytics(get()), UserRole.BUYER),
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
            (payload as? RoomPayload.WithContextAndRoom)?.context,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomRepository.connect()
        store.start()
        setContent {
            // Keyed on the store, so effects are collected once for as long as the composition
            // lives.
            LaunchedEffect(store) { store.effectFlow.collect(::onEffect) }
            AppTheme {
                ChatRoomScreen(store, payload.roomName, ::finish)
            }
        }
    }

    /**
     * Ids arrive as strings, and one that doesn't parse opens nothing. For media, a selected URL
     * missing from the list gives index -1, coerced to 0, so the gallery opens at the first item.
     */
    private fun onEffect(effect: ChatEffect) {
        when (effect) {
            is ChatEffect.ProductOpened -> effect.productId.toIntOrNull()?.let { Router.openProductCard(this, it) }
            is ChatEffect.ProductActionOpened -> effect.productId.toIntOrNull()?.let { Router.openProductCard(this, it) }
            is ChatEffect.OrderOpened -> effect.orderId.toLongOrNull()?.let { Router.openOrderDetail(this, it) }
            is ChatEffect.MediaOpened -> Router.openGallery(this, effect.urls.toTypedArray(), effect.urls.indexOf(effect.selectedUrl).coerceAtLeast(0), "")
        }
    }

    override fun onDestroy() {
        store.close()
        roomRepository.disconnect()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_PAYLOAD = "payload"

        fun createIntent(context: Context, payload: RoomPayload): Intent =
            Intent(context, ChatRoomActivity::class.java).putExtra(EXTRA_PAYLOAD, payload)
    }
}
