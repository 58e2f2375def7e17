package unnamed

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey

/**
 * Runs a RequestInterceptor on each call of a Ktor client: the request it returns is the one sent
 * (address and headers), and it sees the response's status with both requests.
 */
fun RequestInterceptorPlugin(interceptor: RequestInterceptor): ClientPlugin<Unit> {
    val name = "RequestInterceptor:" + interceptor.javaClass.name + "@" + System.identityHashCode(interceptor)
    val requests = AttributeKey<Pair<Request, Request>>(name)
    return createClientPlugin(name) {
        onRequest { request, _ ->
            val headers = HeadersBuilder()
            request.headers.entries().forEach { (header, values) -> values.lastOrNull()?.let { headers[header] = it } }
            val original = Request(request.url.buildString(), headers)
            val modified = interceptor.intercept(original.copy(headers = headers.copy()))
            if (modified.url != original.url) request.url.takeFrom(modified.url)
            val sent = original.headers.toMap()
            modified.headers.toMap().forEach { (header, value) -> if (sent[header] != value) request.headers[header] = value }
            request.attributes.put(requests, original to modified)
        }
        onResponse { response ->
            val (original, modified) = response.call.attributes.getOrNull(requests) ?: return@onResponse
            interceptor.interceptResponse(original, modified, Response(response.status.value))
        }
    }
}
