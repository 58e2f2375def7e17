package unnamed

/** The chat room screen's taps on a message's context (ChatIntentHandler). */
sealed interface UiEvent {
    data class ExpandOrderClicked(val messageId: String) : UiEvent

    data class MediaContextClicked(val messageId: String) : UiEvent

    data class OrderContextClicked(val messageId: String, val orderId: Long) : UiEvent

    /** The action button of a product context: of a message, or of the pinned context. */
    data class ProductContextActionButtonClicked(
        val messageId: String,
        val productId: String,
        val isPinnedContext: Boolean,
    ) : UiEvent

    data class ProductContextClicked(val messageId: String, val productId: String) : UiEvent
}
