package unnamed

import android.net.Uri

/** The query parameters of a link's address. */
object UrlUtils {
    /** Each parameter's name with its first value. */
    @JvmStatic
    fun getQueryParameters(url: String): Map<String, String> {
        val uri = Uri.parse(url)
        return uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
    }
}
