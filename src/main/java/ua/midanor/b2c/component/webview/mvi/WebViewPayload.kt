package ua.midanor.b2c.component.webview.mvi

import kotlinx.serialization.Serializable

/**
 * What the web view screen shows: the page's address, a title for its bar (none shows the bar
 * empty), and whether back first goes back through the page's own history.
 */
@Serializable
data class WebViewPayload(
    val url: String,
    val title: String? = null,
    val customBackNavigation: Boolean = false,
)
