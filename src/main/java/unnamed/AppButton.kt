/*
 * Draws one button in the app theme's look. The shape picks the corners, the size sets the minimum
 * height and side padding, and the type picks a filled Material Button or an outlined one. Both
 * kinds share one content lambda that shows either the label or a small progress circle.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.core.design.composable.button.ButtonShape
import ua.midanor.b2c.core.design.composable.button.ButtonSize
import ua.midanor.b2c.core.design.composable.button.ButtonType

/**
 * The design system's button: filled (PRIMARY) or outlined (SECONDARY), in the app theme's colours.
 * While [loading], it shows a progress circle instead of the text and takes no clicks.
 */
@Composable
fun AppButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    type: ButtonType = ButtonType.PRIMARY,
    shape: ButtonShape = ButtonShape.ROUNDED,
    size: ButtonSize = ButtonSize.LARGE,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // ROUNDED takes the theme's medium shape (8 dp corners under AppTheme's default shapes), and
    // PILL takes its circle shape.
    val buttonShape: Shape = when (shape) {
        ButtonShape.ROUNDED -> AppTheme.shapes.medium
        ButtonShape.PILL -> AppTheme.shapes.circle
    }
    // Only a minimum height is set, so a caller's modifier can still make the button taller or set
    // its width.
    val sized = modifier.defaultMinSize(minHeight = size.height)
    // SMALL gets 12 dp of side padding and every other size 16 dp; with no vertical padding, the
    // minimum height decides the height unless the content is taller.
    val padding = PaddingValues(horizontal = if (size == ButtonSize.SMALL) 12.dp else 16.dp)
    val content: @Composable () -> Unit = {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            // A long label stays on one line and is cut with an ellipsis.
            Text(text = text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTheme.typography.labelMedium)
        }
    }
    when (type) {
        // With enabled && !loading, a loading button ignores clicks and Material draws it in its
        // disabled colours.
        ButtonType.PRIMARY -> Button(
            onClick = onClick,
            modifier = sized,
            enabled = enabled && !loading,
            shape = buttonShape,
            contentPadding = padding,
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.brand.primary,
                contentColor = AppTheme.colors.background,
            ),
        ) { content() }

        // A 1 dp border and the text take the brand colour.
        ButtonType.SECONDARY -> OutlinedButton(
            onClick = onClick,
            modifier = sized,
            enabled = enabled && !loading,
            shape = buttonShape,
            contentPadding = padding,
            border = BorderStroke(1.dp, AppTheme.colors.brand.primary),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = AppTheme.colors.brand.primary),
        ) { content() }
    }
}
