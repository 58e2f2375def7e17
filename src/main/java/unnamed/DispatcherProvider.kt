package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that background work runs on. */
object DispatcherProvider {
    val io: CoroutineDispatcher get() = Dispatchers.IO

    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
