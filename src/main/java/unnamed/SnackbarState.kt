package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Stable

/** The snackbar of a screen: showSnackbar shows a message and returns once it is gone. */
@Stable
class SnackbarState {
    val hostState = SnackbarHostState()

    suspend fun showSnackbar(message: String) {
        hostState.showSnackbar(message)
    }
}
