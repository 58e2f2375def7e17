@file:JvmName("PlaceholderContentKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A full-screen placeholder (empty list, error): image, title, an optional description and up to
 * two buttons, centred. PlaceholderViewCompose draws it.
 */
@Composable
fun PlaceholderContent(
    modifier: Modifier,
    painter: Painter,
    title: String,
    description: String?,
    button: PlaceholderButton?,
    secondaryButton: PlaceholderButton? = null,
) {
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painter, contentDescription = null, modifier = Modifier.size(120.dp))
        Text(text = title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        if (description != null) {
            Text(text = description, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
        if (button != null) {
            Button(onClick = { button.onClick.invoke() }, enabled = !button.isLoading) {
                if (button.isLoading) CircularProgressIndicator(modifier = Modifier.size(20.dp)) else Text(button.text)
            }
        }
        if (secondaryButton != null) {
            TextButton(onClick = { secondaryButton.onClick.invoke() }) { Text(secondaryButton.text) }
        }
    }
}
