/*
 * Passes review events to the ask-for-a-review blocks: emit pushes into one shared flow, and its
 * collectors see only events sent after they subscribed.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Tells the ask-for-a-review blocks that an order got its review. */
class AskReviewBlockObservable {
    /**
     * With no replay, an event sent while nothing collects is lost.
     */
    private val events = MutableSharedFlow<AskReviewBlockEvent>(extraBufferCapacity = 8)

    val flow: SharedFlow<AskReviewBlockEvent> = events.asSharedFlow()

    suspend fun emit(event: AskReviewBlockEvent) {
        events.emit(event)
    }
}

sealed class AskReviewBlockEvent {
    data class RatingChanged(val orderId: Int) : AskReviewBlockEvent()
}
