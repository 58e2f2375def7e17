package unnamed

import android.net.Uri

/**
 * Brings a link of the site that no link route took to the form the web router opens: the site's
 * own pages are served over https, so an http link to the site's domain gets that scheme.
 */
class UrlRewriter(private val applicationConfig: ApplicationConfig) {
    operator fun invoke(url: String): String {
        val uri = Uri.parse(url)
        val domain = applicationConfig.network.site.domain
        val host = uri.host ?: return url
        return if (uri.scheme == "http" && (host == domain || host.endsWith(".$domain"))) {
            uri.buildUpon().scheme("https").build().toString()
        } else {
            url
        }
    }
}
