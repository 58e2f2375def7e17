package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system's main button (AppButton) in the form the edit-password screen calls. */
@Composable
fun PromNativeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String,
    isLoading: Boolean = false,
    enabled: Boolean = true,
) {
    AppButton(onClick = onClick, text = title, modifier = modifier, enabled = enabled, loading = isLoading)
}
