package ua.midanor.b2c.core.design.composable.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The height of a design-system button. */
enum class ButtonSize(val height: Dp) {
    SMALL(32.dp),
    MEDIUM(40.dp),
    LARGE(48.dp),
}
