/*
 * Wraps a Ktor HttpClient as a NetworkClient and turns each call into a Result2, so that only
 * coroutine cancellation escapes as an exception. The client is built once per instance with JSON
 * content negotiation, a performance plugin, an optional URL plugin and one plugin per request
 * interceptor. The same Json instance is used both for content negotiation and for decoding error
 * bodies in mapNetworkError. In execute, a failure goes to the error strategy and then to the
 * failure validators. A success goes through the response validators, and any throw along the way
 * becomes the returned failure.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import java.util.concurrent.CancellationException
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.serializer
import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger

class KtorRestClient(
    private val urlProvider: UrlProvider,
    private val logger: Logger,
    private val logActivityProvider: LogActivityProvider,
    private val httpPerformance: HttpPerformance,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val lenient: Boolean = false,
    private val interceptors: List<RequestInterceptor> = emptyList(),
    private val responseValidators: List<ResponseValidator> = emptyList(),
    private val additionalRequestFailureValidators: List<RequestFailureValidator> = emptyList()
) : NetworkClient {

    /**
     * explicitNulls follows the lenient flag, while isLenient stays false whatever that flag is.
     */
    private val json = JsonFactory.create { with(this@KtorRestClient) { configureJson() } }

    /**
     * Built once at construction, in this order: the default validator first, then the extra
     * validators, then the logging validator last.
     */
    private val failureInterceptors =
        createInterceptors(logger, additionalRequestFailureValidators)

    /**
     * json is declared above, so it is already set when this initializer runs; installJson reads
     * it.
     */
    private val httpClient = HttpClientFactory.create(logActivityProvider) {
        with(this@KtorRestClient) { configureClient() }
    }

    override suspend fun execute(
        request: NetworkRequest,
        errorStrategy: ErrorStrategy,
        block: suspend (HttpClient) -> HttpResponseWrapper
    ): Result2<HttpResponseWrapper> {
        // Cancellation is rethrown so a cancelled coroutine is not reported as an ordinary failed
        // call.
        val result: Result2<HttpResponseWrapper> = try {
            Result2.success(block(httpClient))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result2.failure(e)
        }
        // A failed call is reported to the strategy and the failure validators, then kept as a failure
        val checked: Result2<HttpResponseWrapper> = when (result) {
            is Result2.Success -> result
            is Result2.Failure -> try {
                val e = result.error
                // The strategy runs before the validators; if its callback or mapping throws, that
                // throwable replaces the original error as the failure.
                when (errorStrategy) {
                    is CallbackErrorStrategy -> errorStrategy.callback.invoke(e)
                    is NetworkErrorStrategy -> errorStrategy.mapNetworkError(e)
                }
                // Validators run in list order, and the first one that throws skips the rest and
                // supplies the resulting failure.
                failureInterceptors.forEach { it.validate(e) }
                // Rethrowing lets the catch below wrap the original error, so this branch always
                // yields a failure.
                throw e
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (t: Throwable) {
                Result2.failure(t)
            }
        }
        return when (checked) {
            is Result2.Failure -> checked
            is Result2.Success -> try {
                val y = checked.value
                // A validator that throws turns a successful response into a failure, so callers
                // never see a rejected response as a success.
                responseValidators.forEach { it.validate(y) }
                Result2.success(y)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (t: Throwable) {
                Result2.failure(t)
            }
        }
    }

    override fun withConfig(
        urlProvider: UrlProvider?,
        interceptors: List<RequestInterceptor>?,
        extraInterceptors: List<RequestInterceptor>?,
        extraResponseValidators: List<ResponseValidator>?,
        additionalRequestFailureValidators: List<RequestFailureValidator>?,
        lenient: Boolean?
    ): KtorRestClient {
        // Returns a new instance with its own HttpClient and leaves this one unchanged. A null
        // argument keeps the current value. Interceptors are replaced and then extended. Extra
        // response validators go in at index 1: [A, B] plus [X] gives [A, X, B], and [] plus [X]
        // gives [X]. Failure validators are replaced as a whole.
        return KtorRestClient(
            urlProvider = urlProvider ?: this@KtorRestClient.urlProvider,
            logger = logger,
            logActivityProvider = logActivityProvider,
            httpPerformance = httpPerformance,
            firebaseCrashlytics = firebaseCrashlytics,
            lenient = lenient ?: this@KtorRestClient.lenient,
            interceptors = (interceptors ?: this@KtorRestClient.interceptors)
                .plus(extraInterceptors ?: emptyList()),
            // extra validators go right after the first existing one
            responseValidators = this@KtorRestClient.responseValidators
                .toMutableList()
                .apply { addAll(if (size > 0) 1 else 0, extraResponseValidators ?: emptyList()) },
            additionalRequestFailureValidators = additionalRequestFailureValidators
                ?: this@KtorRestClient.additionalRequestFailureValidators
        )
    }

    fun createInterceptors(
        logger: Logger,
        validators: List<RequestFailureValidator>
    ): List<RequestFailureValidator> =
        listOf(DefaultNetworkResponseValidator(logger), *validators.toTypedArray(), LoggingFailureValidator(logger))

    private fun HttpClientConfig<*>.configureClient() {
        // With expectSuccess, Ktor throws a ResponseException subtype for non-2xx responses, and
        // mapNetworkError relies on that type to read the error body.
        expectSuccess = true
        install(PerformancePlugin.create(httpPerformance, firebaseCrashlytics))
        install(ContentNegotiation) { installJson() }
        // The URL is read once, when the client is built, so a provider that is blank at that
        // moment never gets its plugin.
        if (!urlProvider.url().isBlank()) install(UrlProviderPlugin(urlProvider))
        interceptors.forEach { install(RequestInterceptorPlugin(it)) }
    }

    private fun ContentNegotiationConfig.installJson() {
        json(json = json)
    }

    private fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
        // Values that fail to decode for their type, such as null for a non-null field, fall back
        // to the property default instead of failing.
        coerceInputValues = true
        isLenient = false
        encodeDefaults = true
        // With explicitNulls false, null properties are left out when encoding, and missing
        // nullable fields decode as null.
        explicitNulls = lenient
    }

    private suspend fun NetworkErrorStrategy.mapNetworkError(e: Throwable) {
        // Only a ResponseException carries a response body; any other error leaves the callback
        // uncalled.
        if (e !is ResponseException) return
        // If reading the body throws, the exception reaches the catch in execute and becomes the
        // failure.
        val body = e.response.bodyAsText()
        val result = try {
            @Suppress("UNCHECKED_CAST")
            Result2.success(json.decodeFromString(serializer(errorType) as KSerializer<Any>, body))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (t: Throwable) {
            Result2.failure(t)
        }
        // When decoding into errorType fails, the callback is not invoked; the status, URL and raw
        // body are logged instead.
        if (result is Result2.Failure) {
            logger.log(
                LogLevel.ERROR,
                tag(),
                "MapNetworkError failed",
                null, mapOf(
                    "reason" to result.error,
                    "status" to e.response.status.value,
                    "url" to e.response.request.url,
                    "response" to body
                )
            )
        }
        val error = result.getOrNull() ?: return
        callback.invoke(error)
    }
}
