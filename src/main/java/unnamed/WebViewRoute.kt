package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import kotlinx.serialization.Serializable
import ua.midanor.b2c.component.webview.WebViewScreen
import ua.midanor.b2c.component.webview.mvi.WebViewPayload

/** The web view screen on the root stack, carrying its payload. */
@Serializable
data class WebViewRoute(val payload: WebViewPayload)

/** The content of the web view destination (WebViewNavigation.addWebViewDestination). */
object WebViewNavigationSingletons {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        WebViewScreen(entry.toRoute<WebViewRoute>().payload)
    }
}
