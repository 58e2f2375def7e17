/*
 * Draws an icon in a Material 3 badged box, with a numeric badge only for positive counts.
 */
package unnamed

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon with a counter badge; no badge when [count] is 0. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BadgedIcon(icon: ImageVector, count: Int, modifier: Modifier = Modifier) {
    BadgedBox(
        modifier = modifier,
        badge = { if (count > 0) Badge { Text(count.toString()) } },
    ) {
        Icon(imageVector = icon, contentDescription = null)
    }
}
