package unnamed

import android.content.Intent
import android.net.Uri

/**
 * The web router: a page of the site (its domain or a subdomain) that no link route opens is shown
 * in the app's web view; any other address is not the app's to open.
 */
class UrlRouteHandler(private val applicationConfig: ApplicationConfig) : DeepLinkHandler {
    operator fun invoke(navigator: NavigationRouter, url: String): Boolean {
        val uri = Uri.parse(url)
        val domain = applicationConfig.network.site.domain
        val host = uri.host ?: return false
        if (uri.scheme != "https" && uri.scheme != "http") return false
        if (host != domain && !host.endsWith(".$domain")) return false
        navigator.openWebView(url, false)
        return true
    }

    /** A link intent (MainActivity's DeepLinkRouter) is routed by its address. */
    override suspend fun handle(intent: Intent, navigationRouter: NavigationRouter): Boolean =
        intent.dataString?.let { invoke(navigationRouter, it) } ?: false
}
