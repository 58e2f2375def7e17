/*
 * Supplies Compose frame times by waiting 16 milliseconds on the main dispatcher, then passing
 * System.nanoTime to onFrame.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object FrameTimeClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        return withContext(Dispatchers.Main) {
            delay(16)
            onFrame(System.nanoTime())
        }
    }
}
