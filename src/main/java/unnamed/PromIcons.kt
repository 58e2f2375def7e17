package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Face
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The design system's icons. */
object PromIcons {
    val Settings: ImageVector get() = Icons.Filled.Settings
    val Notifications: ImageVector get() = Icons.Filled.Notifications

    /** Outlined icons: a password field's "hide" (Dry) and "show" (Wet) toggles. */
    object Outlined {
        val DryOutline: ImageVector get() = Icons.Outlined.Lock
        val WetOutline: ImageVector get() = Icons.Outlined.Face
    }
}
