package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag

/**
 * The design system's icon: [imageVector] in [tint] (the content colour when unspecified), found
 * by [tag] in tests, and tappable when [onClick] is given.
 */
@Composable
fun PromIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    tag: String? = null,
    onClick: (() -> Unit)? = null,
) {
    var iconModifier = modifier
    if (tag != null) iconModifier = iconModifier.testTag(tag)
    if (onClick != null) iconModifier = iconModifier.clickable(onClick = onClick)
    Icon(
        imageVector = imageVector,
        contentDescription = tag,
        modifier = iconModifier,
        tint = if (tint == Color.Unspecified) LocalContentColor.current else tint,
    )
}
