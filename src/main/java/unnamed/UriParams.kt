package unnamed

import android.net.Uri

/** Query parameters of links. */
object UriParams {
    /** The link without the given query parameters; the others keep their order and values. */
    fun removeQueryParameters(uri: Uri, vararg keys: String): Uri {
        val builder = uri.buildUpon().clearQuery()
        for (name in uri.queryParameterNames) {
            if (name in keys) continue
            for (value in uri.getQueryParameters(name)) builder.appendQueryParameter(name, value)
        }
        return builder.build()
    }
}
