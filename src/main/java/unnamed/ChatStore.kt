package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.midanor.b2c.feature.chat.room.domain.models.MessageStatus
import ua.midanor.b2c.feature.chat.room.domain.models.SendContext
import ua.midanor.b2c.feature.chat.room.presentation.mvi.ChatEffect
import ua.midanor.b2c.feature.chat.room.presentation.mvi.ChatEvent
import ua.midanor.b2c.feature.chat.room.presentation.mvi.ChatState
import ua.midanor.b2c.feature.chat.room.presentation.mvi.reduce

/** Takes what a chat store hands on: its events (to its state) or its effects (to its screen). */
fun interface ChatDispatcher<T> {
    fun dispatch(value: T)
}

/**
 * The chat room's store: the room's state (joined over the room repository, its messages, the
 * outgoing ones with their status), the events that change it, and the effects that the screen
 * carries out once. The screen's intents go to the intent handler. A room opened with a context
 * (the product the user writes about) sends it once the room is joined.
 */
internal class ChatStore(
    private val roomId: String,
    private val roomRepository: RoomRepository,
    private val sendMessageUseCase: SendMessageUseCase,
    private val intentHandler: ChatIntentHandler,
    private val scope: CoroutineScope,
    private val sendContext: SendContext? = null,
) {
    private val mutableState = MutableStateFlow(ChatState())
    val state: StateFlow<ChatState> = mutableState.asStateFlow()

    val events = ChatDispatcher<ChatEvent> { event -> mutableState.update { it.reduce(event) } }

    private val mutableEffects = MutableSharedFlow<ChatEffect>(extraBufferCapacity = EFFECTS_BUFFER)
    val effectFlow: SharedFlow<ChatEffect> = mutableEffects.asSharedFlow()
    val effects = ChatDispatcher<ChatEffect> { mutableEffects.tryEmit(it) }

    /** Joins the room: its history (then the context it was opened with is sent), then each message that comes in. */
    fun start() {
        scope.launch {
            roomRepository.updates(roomId).collect { update ->
                when (update) {
                    is RoomRepository.Update.Joined -> {
                        events.dispatch(ChatEvent.Joined(update.room, update.history))
                        sendContext?.let { roomRepository.sendContext(roomId, it) }
                    }
                    is RoomRepository.Update.Received -> events.dispatch(ChatEvent.MessageChanged(update.message))
                }
            }
        }
    }

    fun accept(intent: ChatMessageAction) = with(intentHandler) { handleIntent(intent) }

    /**
     * The screen's input: the typed text, its sending (the input is cleared), a failed message tapped
     * (sent again in its place). Editing, links and the message menu have nothing to act on here.
     */
    fun accept(action: ChatAction) {
        when (action) {
            is ChatAction.MessageTextChanged -> events.dispatch(ChatEvent.InputChanged(action.newMessage))
            is ChatAction.SendMessageClicked -> {
                sendMessage(state.value.input)
                events.dispatch(ChatEvent.InputChanged(""))
            }
            is ChatAction.TextMessageErrorClicked -> {
                val failed = chatItemsOf(state.value.items).filterIsInstance<ChatItem.Message>()
                    .firstOrNull { it.clientMessageId == action.offlineId && it.status != MessageStatus.SENDING } ?: return
                events.dispatch(ChatEvent.MessageRemoved(failed.clientMessageId))
                sendMessage(failed.text)
            }
            else -> Unit
        }
    }

    /** Sends the text: the message shows as being sent, then as sent, or with why it was not. */
    private fun sendMessage(text: String) {
        if (text.isBlank()) return
        var last: ChatMessage? = null
        scope.launch {
            sendMessageUseCase.sendMessage(roomId, text.trim())
                .onCompletion { error ->
                    val sending = last?.takeIf { it.status == MessageStatus.SENDING }
                    if (error == null && sending != null) events.dispatch(ChatEvent.MessageChanged(sending.copy(status = MessageStatus.SENT)))
                }
                .collect { message ->
                    last = message
                    events.dispatch(ChatEvent.MessageChanged(message))
                }
        }
    }

    fun close() = scope.cancel()

    private companion object {
        const val EFFECTS_BUFFER = 8
    }
}
