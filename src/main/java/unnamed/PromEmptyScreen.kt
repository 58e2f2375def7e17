package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * An empty or error screen's action: its text, whether it shows progress instead of the text, and
 * what a tap does.
 */
class PromEmptyScreenButton(val text: String, val isLoading: Boolean, val onClick: () -> Unit) {

    constructor(text: String, onClick: () -> Unit) : this(text, false, onClick)

    /** The defaults form Java callers use: mask bit 2 leaves isLoading false. */
    constructor(text: String, isLoading: Boolean, onClick: () -> Unit, defaults: Int, marker: DefaultConstructorMarker?) :
        this(text, if (defaults and 2 != 0) false else isLoading, onClick)
}

/**
 * The design system's empty/error screen: image, title, an optional subtitle and up to two
 * buttons, centred (the user's company reviews when there are none, PlaceholderViewCompose).
 */
@Composable
fun PromEmptyScreen(
    modifier: Modifier,
    image: Painter,
    title: String,
    subtitle: String?,
    button: PromEmptyScreenButton?,
    secondaryButton: PromEmptyScreenButton? = null,
) {
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = image, contentDescription = null, modifier = Modifier.size(120.dp))
        Text(text = title, style = AppTheme.typography.titleMedium, textAlign = TextAlign.Center)
        if (subtitle != null) {
            Text(text = subtitle, style = AppTheme.typography.body, textAlign = TextAlign.Center)
        }
        if (button != null) {
            AppButton(onClick = button.onClick, text = button.text, loading = button.isLoading)
        }
        if (secondaryButton != null) {
            TextButton(onClick = secondaryButton.onClick) { Text(secondaryButton.text) }
        }
    }
}
