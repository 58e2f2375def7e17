package ua.midanor.b2c.navigation.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import ua.midanor.b2c.component.webview.mvi.WebViewPayload
import ua.midanor.b2c.library.analytics.event.param.WebViewSource
import unnamed.ApplicationConfig
import unnamed.WebViewNavigation

/**
 * Opens the subscription's pages of the site (buying one, managing the one the user has) in the
 * app's web view on the given stack. The source says which screen asked (WebViewSource); the page
 * is the same for all.
 */
class SubscriptionLauncher(
    private val applicationConfig: ApplicationConfig,
) {
    /** The page each destination opens, under the site's address. */
    enum class Destination(val path: String) {
        PURCHASE("subscription"),
        MANAGEMENT("subscription/management"),
    }

    fun open(navController: NavController, source: WebViewSource, destination: Destination) {
        WebViewNavigation.navigateToWebView(navController, WebViewPayload(url = pageUrl(destination)))
    }

    /** The page from a screen outside the main screen's stacks (an activity of its own): in the browser. */
    fun launch(context: Context, source: WebViewSource, destination: Destination) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl(destination))))
    }

    private fun pageUrl(destination: Destination): String =
        applicationConfig.network.baseUrl.let { if (it.endsWith("/")) it else "$it/" } + destination.path
}
