package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Whether a screen shows its overlay: the sheet that asks to confirm leaving (dismiss shows it,
 * reset and close hide it).
 */
@Stable
class OverlayState {
    private var open by mutableStateOf(false)

    fun isOpen(): Boolean = open

    fun isVisible(): Boolean = open

    /** Shows the overlay that asks to confirm dismissing the screen. */
    suspend fun dismiss() {
        open = true
    }

    suspend fun reset() {
        open = false
    }

    suspend fun close() {
        open = false
    }
}

@Composable
fun rememberOverlayState(): OverlayState = remember { OverlayState() }
