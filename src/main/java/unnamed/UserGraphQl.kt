package unnamed

import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.exception.network.NoNetworkException

private val JSON = "application/json".toMediaType()

/**
 * Posts one operation to a GraphQL endpoint (the review forms' user endpoint) and gives the answer's
 * data: a failed connection throws NoNetworkException, an answer without data NetworkException with
 * the first error's message. Blocking: call it off the main thread.
 */
internal fun OkHttpClient.graphQlData(url: String, name: String, document: String, variables: JsonObject): JsonObject {
    val payload = buildJsonObject {
        put("operationName", name)
        put("query", document)
        put("variables", variables)
    }
    val request = Request.Builder().url(url).post(payload.toString().toRequestBody(JSON)).build()
    val answer = try {
        newCall(request).execute().use { response -> Json.parseToJsonElement(response.body?.string().orEmpty()).jsonObject }
    } catch (e: IOException) {
        throw NoNetworkException(e.message)
    } catch (e: IllegalArgumentException) {
        throw NetworkException(e.message)
    }
    return answer["data"] as? JsonObject
        ?: throw NetworkException((answer["errors"] as? JsonArray)?.firstOrNull()?.jsonObject?.get("message")?.jsonPrimitive?.content)
}

/**
 * Runs a RequestInterceptor on each request of an OkHttp client (its address and headers), and shows
 * it the status: the app's interceptors on the calls of this helper, as GraphNetworkClient runs them on Apollo's.
 */
internal class OkHttpRequestInterceptor(private val interceptor: RequestInterceptor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val original = unnamed.Request(request.url.toString(), HeadersBuilder(request.headers.associate { it.first to it.second }))
        val modified = interceptor.intercept(original.copy(headers = original.headers.copy()))
        val before = original.headers.toMap()
        val sent = request.newBuilder().url(modified.url).apply { modified.headers.toMap().forEach { (name, value) -> if (before[name] != value) header(name, value) } }.build()
        val response = chain.proceed(sent)
        interceptor.interceptResponse(original, modified, Response(response.code))
        return response
    }
}
