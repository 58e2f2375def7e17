package unnamed

import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState

/** Marks a notification centre tab's messages as read. */
interface MarkReadProcessor {
    suspend fun markRead()
}

/** Marks the user's messages of [tab] as read on the server; the unread counts are then fetched again ([counter]). */
class MarkReadProcessorImpl @JvmOverloads constructor(
    private val repository: NotificationRepository,
    private val counter: CounterProvider,
    private val tab: NotificationCenterState.Tab = NotificationCenterState.Tab.ORDERS,
) : MarkReadProcessor {
    override suspend fun markRead() {
        repository.markRead(tab)
        counter.invalidate()
    }
}
