/*
 * Lays out a Material3 Scaffold with the top bar, the content and a snackbar host. Next to it, the
 * function adds a ModalBottomSheet driven by the caller's sheetState. The caller opens the sheet
 * by calling show on that state. The sheet stays composed until it is both hidden and aimed at
 * Hidden. A dismiss hides it in a coroutine bound to this composable.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

/**
 * The design system's scaffold: top bar, content, the snackbar host of [snackbarHostState], and a
 * modal bottom sheet with [sheetContent] while [sheetState] is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    sheetState: SheetState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    snackbarHostState: SnackbarState,
    content: @Composable (PaddingValues) -> Unit,
) {
    // hide suspends, so dismissing the sheet needs a scope; this one is cancelled when
    // PromScaffold leaves composition.
    val scope = rememberCoroutineScope()
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        snackbarHost = { SnackbarHost(snackbarHostState.hostState) },
        content = content,
    )
    // Checking targetValue as well keeps the sheet composed while it animates open from Hidden.
    // The sheet is removed only once it has finished hiding.
    if (sheetState.isVisible || sheetState.targetValue != SheetValue.Hidden) {
        ModalBottomSheet(
            onDismissRequest = { scope.launch { sheetState.hide() } },
            sheetState = sheetState,
            content = sheetContent,
        )
    }
}
