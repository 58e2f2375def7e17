package ua.midanor.b2c.ui.search.results.filters

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class QueryInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val originalHttpUrl = original.url
        val urlBuilder = originalHttpUrl.newBuilder()
        // Query data is a shared static set of pending entries, and a null or empty set leaves the
        // URL unchanged. It is taken and cleared at once, so it applies to this request only.
        val queryData = synchronized(FilterSet) { FilterSet.sQueryData.also { FilterSet.sQueryData = null } }
        if (queryData != null && !queryData.isEmpty()) {
            for (qd in queryData) {
                // Parameters are appended, so a key already in the URL is repeated rather than
                // replaced.
                urlBuilder.addQueryParameter(qd.key, qd.id)
            }
        }
        val url = urlBuilder.build()
        val requestBuilder = original.newBuilder().url(url)
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
