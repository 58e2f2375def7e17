@file:JvmName("ThemeWrapperKt")

package unnamed

import androidx.compose.runtime.Composable

/** Draws a screen's content in the app's theme (the cart list's activity wraps its content in it). */
@Composable
fun ThemeWrapper(content: @Composable () -> Unit) {
    AppTheme(content = content)
}
