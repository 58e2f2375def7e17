/*
 * Posts the OTP verification body as JSON to the social_verify_otp auth endpoint, authorized with
 * the stored token as a Bearer credential, and returns the raw HttpResponse.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

class SocialVerifyOtpRequest(private val body: SocialVerifyOtpBody?, private val token: String) {
    suspend operator fun invoke(networkClient: HttpClient): HttpResponse =
        networkClient.post("api/_/mobile/auth/v1/social_verify_otp") {
            contentType(ContentType.Application.Json)
            setBody(this@SocialVerifyOtpRequest.body)
            // The token is inserted exactly as given after "Bearer ", so it must not carry its own
            // scheme prefix.
            header(HttpHeaders.Authorization, "Bearer $token")
        }
}
