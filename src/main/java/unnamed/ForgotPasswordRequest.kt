/*
 * Sends the stored forgot-password body as JSON in a POST to the auth forgot_password endpoint and
 * returns the raw HttpResponse without checking its status.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

class ForgotPasswordRequest(private val body: ForgotPasswordBody?) {
    suspend operator fun invoke(networkClient: HttpClient): HttpResponse =
        networkClient.post("api/_/mobile/auth/v1/forgot_password") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
}
