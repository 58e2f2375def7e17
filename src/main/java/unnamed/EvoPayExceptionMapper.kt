/*
 * Turns failed pay client requests into domain exceptions. handleError ignores anything but a
 * ClientRequestException, reads the response body and tries to decode it as EvoPayResponse. A
 * blank body or an undecodable payload makes it return without throwing. Otherwise the decoded
 * status code selects which exception is thrown, so a normal return means the error was not
 * mapped.
 */
package unnamed

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import ua.midanor.b2c.core.prom.pay.domain.model.StatusCode
import ua.midanor.b2c.core.prom.pay.domain.model.exception.TryAgainLaterEvoPayException
import ua.midanor.b2c.core.prom.pay.domain.model.exception.UnknownEvoPayException

class EvoPayExceptionMapper : EvoPayErrorHandler {

    /**
     * Relaxed settings let payloads with extra keys or loosely formatted JSON decode rather than
     * fail.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        coerceInputValues = true
    }

    override suspend fun handleError(exception: Throwable) {
        if (exception !is ClientRequestException) return

        val evoPayError = parseResponse(fetchPayload(exception)) ?: return

        when (evoPayError.statusCode) {
            StatusCode.CLIENT,
            StatusCode.CARD -> throw TryAgainLaterEvoPayException(
                evoPayError.statusCode,
                evoPayError.message,
            )

            // A missing status code is handled the same way as internal and unknown codes.
            StatusCode.INTERNAL,
            StatusCode.UNKNOWN,
            null -> throw UnknownEvoPayException()
        }
    }

    private suspend fun fetchPayload(exception: ResponseException): String? {
        return exception.response
            .bodyAsText()
            .takeUnless(String::isBlank)
    }

    private fun parseResponse(payload: String?): EvoPayResponse? {
        return payload?.let {
            runCatching { json.decodeFromString(EvoPayResponse.serializer(), it) }
                .getOrNull()
        }
    }
}
