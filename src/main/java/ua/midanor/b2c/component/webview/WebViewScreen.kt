/*
 * Renders a full-size Compose column with an optional title and an embedded WebView that loads
 * payload.url with JavaScript on. The WebView made in the AndroidView factory is kept in
 * remembered state, and the back handler reads that state to step back through the page history or
 * else pop the root navigation stack.
 */
package ua.midanor.b2c.component.webview

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ua.midanor.b2c.component.webview.mvi.WebViewPayload
import unnamed.LocalNavControllers

/**
 * Shows a page of the site in a web view, under its title when the payload has one. With custom
 * back navigation, back goes through the page's history before it closes the screen.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(payload: WebViewPayload) {
    val rootNavController = LocalNavControllers.current.root
    // Stays null until the AndroidView factory runs; while it is null, back simply pops the root
    // stack.
    var webView by remember { mutableStateOf<WebView?>(null) }
    // When customBackNavigation is false this handler is disabled, and back falls through to
    // whatever handler sits below it.
    BackHandler(enabled = payload.customBackNavigation) {
        val view = webView
        if (view != null && view.canGoBack()) view.goBack() else rootNavController.popBackStack()
    }
    Column(Modifier.fillMaxSize()) {
        // A null title adds no Text at all, so the web view starts at the top of the column.
        payload.title?.let { Text(it, Modifier.padding(16.dp)) }
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Setting a WebViewClient makes link loads open inside this view instead of
                    // being handed to another app.
                    webViewClient = WebViewClient()
                    settings.javaScriptEnabled = true
                    loadUrl(payload.url)
                    webView = this
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
