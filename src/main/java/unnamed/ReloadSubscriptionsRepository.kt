package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells the main page's subscriptions (the data its blocks follow) to load again: each reload is
 * one signal that every collector of reloads gets.
 */
class ReloadSubscriptionsRepository {
    private val signals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val reloads: SharedFlow<Unit> = signals.asSharedFlow()

    suspend fun reload() = signals.emit(Unit)
}
