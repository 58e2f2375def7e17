package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system's main button under the name the profile screens call: AppButton. */
@Composable
fun PromButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    loading: Boolean = false,
    enabled: Boolean = true,
) {
    AppButton(onClick = onClick, text = text, modifier = modifier, enabled = enabled, loading = loading)
}
