package unnamed

/** Handles the chat room screen's intents on the store: its events change the state, its effects open screens. */
internal interface ChatIntentHandler {
    fun ChatStore.handleIntent(intent: ChatMessageAction)
}
