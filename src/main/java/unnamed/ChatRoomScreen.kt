/*
 * Draws the chat room from the ChatStore's state flow and sends every user action back through
 * store.accept. The screen stacks a top bar, an optional pinned-context row, the message list and
 * the input row. MessageRow decides what a tap on each message does. contextText and
 * roomMessageStatus turn domain values into the text shown.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.chat.room.domain.models.Context
import ua.midanor.b2c.feature.chat.room.domain.models.MessageSender
import ua.midanor.b2c.feature.chat.room.domain.models.MessageStatus
import ua.midanor.b2c.feature.chat.room.presentation.mvi.extractRoom

/**
 * The chat room: the room's name, its pinned context (what the chat is about) with its action, the
 * messages (the user's at the end side, each context tappable, a message not delivered tapped to
 * send it again), and the input that sends a message.
 */
@Composable
internal fun ChatRoomScreen(store: ChatStore, roomName: String, onBack: () -> Unit) {
    // collectAsState recomposes the screen on every state change.
    val state by store.state.collectAsState()
    Column(Modifier.fillMaxSize().testTag("chat_room")) {
        // Uses the room's own name from roomInfo, falling back to the roomName passed in when it
        // is missing or empty.
        PromTopAppBar(extractRoom(state.roomInfo)?.name?.takeIf { it.isNotEmpty() } ?: roomName, onBack)
        state.pinnedMessage?.let { pinned ->
            val product = pinned.context as? Context.Product
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(contextText(pinned.context), Modifier.weight(1f))
                if (product != null) {
                    // Sends the pinned message's id and the product's id; the message rows pass
                    // false where this passes true.
                    TextButton(onClick = { store.accept(ChatMessageAction.ProductContextActionButtonClicked(pinned.id, product.id, true)) }) {
                        Text(stringResource(R.string.chat_show_context))
                    }
                }
            }
        }
        // A null list means the history isn't in yet; the spinner shows above an empty list,
        // because chatItemsOf turns null into no entries.
        if (state.items == null) CircularProgressIndicator(Modifier.padding(16.dp))
        val messages = chatItemsOf(state.items)
        val listState = rememberLazyListState()
        // The room opens at its newest message and follows each new one, as the older dialog does.
        LaunchedEffect(messages.size) { if (messages.isNotEmpty()) listState.scrollToItem(messages.lastIndex) }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), listState) {
            // Only Message entries are drawn; a failed one's tap sends TextMessageErrorClicked
            // with both its ids.
            items(messages) { item ->
                if (item is ChatItem.Message) MessageRow(item, store::accept) { store.accept(ChatAction.TextMessageErrorClicked(item.id, item.clientMessageId)) }
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The field shows state.input and sends each edit to the store, so the text lives in
            // the store's state.
            TextField(
                state.input,
                { store.accept(ChatAction.MessageTextChanged(it)) },
                Modifier.weight(1f).testTag("chat_message_input"),
                placeholder = { Text(stringResource(R.string.chat_message_hint)) },
            )
            TextButton(onClick = { store.accept(ChatAction.SendMessageClicked.INSTANCE) }) { Text(stringResource(R.string.chat_send_context)) }
        }
    }
}

@Composable
private fun MessageRow(message: ChatItem.Message, onIntent: (ChatMessageAction) -> Unit, onErrorClick: () -> Unit) {
    val context = message.context
    // A failed status takes precedence over the context, so tapping a failed product message
    // resends it rather than opening the product.
    val failed = message.status == MessageStatus.NO_CONNECTION || message.status == MessageStatus.ERROR
    // Company contexts and plain text get null here, so their row has no clickable modifier.
    val onClick: (() -> Unit)? = if (failed) onErrorClick else when (context) {
        is Context.Product -> { { onIntent(ChatMessageAction.ProductContextClicked(message.id, context.id, false)) } }
        is Context.Order -> { { onIntent(ChatMessageAction.OrderContextClicked(message.id, context.orderId.toString(), false)) } }
        is Context.RemoteMedia -> { { onIntent(ChatMessageAction.MediaContextClicked(message.id)) } }
        else -> null
    }
    // The user's messages (MY) align to the end side, everyone else's to the start.
    val mine = message.sender == MessageSender.MY
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start) {
        Column(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier, horizontalAlignment = if (mine) Alignment.End else Alignment.Start) {
            Text(if (context != null) contextText(context) else message.text)
            // The user's own messages tell where they are on their way; the seller's show their time.
            val status = when (val shown = if (mine) roomMessageStatus(message.status) else null) {
                // The seller's messages show the time alone. Sending shows only its status text,
                // and other delivery statuses show the time and status together, such as "14:05 ·
                // " followed by the sent text. Errors show the error status's action text.
                null -> message.time
                is RoomMessageStatus.DeliveryStatus.Sending -> stringResource(shown.value)
                is RoomMessageStatus.DeliveryStatus -> "${message.time} · ${stringResource(shown.value)}"
                is RoomMessageStatus.ErrorStatus -> shown.getAction(currentComposer, 0)
                else -> message.time
            }
            // The status or time line uses the theme's small body style under the message.
            Text(status, style = AppTheme.typography.bodySmall)
        }
    }
}

/** A context as a message shows it: a product's name and price, an order's number, a company's name. */
@Composable
private fun contextText(context: Context?): String = when (context) {
    is Context.Product -> listOfNotNull(context.name, context.price?.takeIf { it.isNotEmpty() }?.let { "$it ${context.currency.orEmpty()}".trim() }).joinToString(" · ")
    is Context.Order -> stringResource(R.string.order_number_send, context.orderId.toInt())
    is Context.Company -> context.name
    is Context.RemoteMedia -> context.urlString
    else -> ""
}

/** A message's status as the room shows it (RoomMessageStatus): being sent, sent, or not delivered. */
private fun roomMessageStatus(status: MessageStatus): RoomMessageStatus = when (status) {
    // No else branch is needed because all four values are covered, so adding a new MessageStatus
    // value stops this from compiling until it is mapped.
    MessageStatus.SENDING -> RoomMessageStatus.DeliveryStatus.Sending.INSTANCE
    MessageStatus.SENT -> RoomMessageStatus.DeliveryStatus.Send.INSTANCE
    MessageStatus.NO_CONNECTION, MessageStatus.ERROR -> RoomMessageStatus.ErrorStatus.Error.INSTANCE
}
