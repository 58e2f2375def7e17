package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The errors of a form's fields under them, one line each; nothing when there are none. */
@Composable
fun PromNewTextErrorNode(
    errorTags: List<String>,
    modifier: Modifier = Modifier,
) {
    if (errorTags.isEmpty()) return
    Column(modifier = modifier) {
        errorTags.forEach { Text(text = it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
    }
}
