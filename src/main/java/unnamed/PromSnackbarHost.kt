package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The design system's snackbar host: [content] in a box, with the snackbar of [state] shown over
 * its bottom edge.
 */
@Composable
fun PromSnackbarHost(
    state: SnackbarState,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier) {
        content()
        SnackbarHost(hostState = state.hostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}
