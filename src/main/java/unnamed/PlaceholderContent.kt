/*
 * Renders a placeholder state as a padded, full-width column. It shows the title, then the
 * description when there is one, then one tappable text row per button.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** Draws a PlaceholderState: its title, its description and its buttons, a tap handing the context to the button's action. */
@Composable
fun PlaceholderContent(state: PlaceholderState, modifier: Modifier = Modifier) {
    // The context is read at composition and passed to a button's action when its row is tapped.
    val context = LocalContext.current
    Column(modifier.fillMaxWidth().padding(16.dp).testTag("placeholder")) {
        Text(state.title, style = AppTheme.typography.titleMedium, color = AppTheme.colors.text.primary)
        state.description?.let { Text(it, color = AppTheme.colors.text.secondary, modifier = Modifier.padding(top = 8.dp)) }
        // listOfNotNull drops absent buttons, so zero, one or two rows are drawn, the first button
        // above the second. A row whose action is null still takes taps but does nothing.
        listOfNotNull(state.button, state.secondButton).forEach { button ->
            Text(
                button.text,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.fillMaxWidth().clickable { button.action?.invoke(context) }.padding(vertical = 12.dp),
            )
        }
    }
}
