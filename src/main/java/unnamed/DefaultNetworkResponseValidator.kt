/*
 * Converts Ktor ResponseExceptions into the app's exceptions by decoding the response body in two
 * shapes, logs every error response with its request headers and body, then throws the decoded
 * exception. Other throwables are ignored. When neither decoding succeeds, validate logs and
 * returns normally without throwing.
 */
package unnamed

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import ua.midanor.b2c.core.exception.network.AdvancedNetworkException
import ua.midanor.b2c.core.exception.network.InternalServerException
import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger

internal class DefaultNetworkResponseValidator(
    private val logger: Logger,
) : RequestFailureValidator {

    private val json: Json = Json {
        configureJson()
    }

    /**
     * With unknown keys ignored, a body can decode as either DTO whenever its required fields are
     * present.
     */
    private fun JsonBuilder.configureJson() {
        isLenient = true
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
    }

    override suspend fun validate(exception: Throwable) {
        // Returns without logging or throwing for anything that is not a ResponseException.
        if (exception !is ResponseException) return

        val response = exception.response

        val responseBody = response.bodyAsText()

        val statusCode = exception.response.status.value

        val advancedException: Throwable? = parseError(responseBody)
            ?.let { AdvancedNetworkException(it.code, it.message, it.details) }

        // Built only when the body decodes as ErrorDetails; any ResponseException subtype other
        // than client or server errors yields null.
        val detailsException: Throwable? = parseErrorDetails(responseBody)?.let { dto ->
            when (exception) {
                is ClientRequestException ->
                    exception.response.status.value.let { ClientExceptionFactory.create(dto.message.orEmpty(), it) }

                is ServerResponseException -> InternalServerException(dto.message.orEmpty())

                else -> null
            }
        }

        // A parsed error body takes precedence over the client/server exception built from the details
        val apiException: Throwable? = advancedException ?: detailsException

        // ResponseExceptions can carry codes below 400, such as redirects; those are not logged.
        if (statusCode >= 400) {
            val headers = HeadersFormatter.toJsonString(
                HeadersFormatter.prepare(HeaderEntries.from(response.request.headers.entries()))
            )

            // Drops the query and appends the status, so a URL ending in /items?page=2 with a 404
            // becomes one ending in /items: 404.
            val path = response.request.url.toString().substringBefore("?") + ": $statusCode"

            logger.log(
                LogLevel.ERROR,
                "DefaultNetworkResponseValidator",
                path,
                apiException ?: exception,
                mapOf(
                    "status_code" to statusCode,
                    "headers" to headers,
                    "response_body" to response.bodyAsText()
                )
            )
        }

        // Without a decoded exception the method returns normally and the caller keeps the
        // original exception.
        if (apiException != null) throw apiException
    }

    /**
     * Any decoding failure, including malformed JSON, becomes null through runCatching.
     */
    fun parseError(responseBody: String): ErrorDto<String, String>? {
        return runCatching {
            json.decodeFromString(
                ErrorDto.serializer(String.serializer(), String.serializer()),
                responseBody
            )
        }.getOrNull()
    }

    fun parseErrorDetails(responseBody: String): ErrorDetails? {
        return runCatching {
            json.decodeFromString(ErrorDetails.serializer(), responseBody)
        }.getOrNull()
    }
}
