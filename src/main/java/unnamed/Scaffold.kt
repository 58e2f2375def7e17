package unnamed

import androidx.compose.runtime.Composable

/** The frame an activity's compose content is set in: the app's theme around it. */
object Scaffold {
    @JvmStatic
    @Composable
    fun content(content: @Composable () -> Unit) {
        AppTheme(content = content)
    }
}
