package ua.midanor.b2c.core.design.composable.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The design system's horizontal divider: a one-pixel-high line across the available width. */
@Composable
fun PromDivider(type: PromDividerType, modifier: Modifier = Modifier) {
    when (type) {
        PromDividerType.SOLID -> HorizontalDivider(modifier = modifier, thickness = 1.dp, color = Color(0xFFDADADA))
    }
}
