package unnamed

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin

/** Makes the Ktor client of a network client: OkHttp, the given set-up, and the call log. */
object HttpClientFactory {
    fun create(logActivityProvider: LogActivityProvider, block: HttpClientConfig<*>.() -> Unit): HttpClient =
        HttpClient(OkHttp) {
            block()
            install(createClientPlugin("LogActivity") {
                onResponse { response ->
                    if (logActivityProvider.isActive()) {
                        Log.d("HttpClient", "${response.call.request.method.value} ${response.call.request.url}: ${response.status.value}")
                    }
                }
            })
        }
}
