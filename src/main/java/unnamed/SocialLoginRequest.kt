/*
 * Posts the social login body as JSON to the auth social_login endpoint and returns the raw
 * HttpResponse.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

class SocialLoginRequest(private val body: SocialLoginBody?) {
    suspend operator fun invoke(networkClient: HttpClient): HttpResponse =
        networkClient.post("api/_/mobile/auth/v1/social_login") {
            contentType(ContentType.Application.Json)
            // The qualified this selects this class's body instead of the request builder's own
            // body property.
            setBody(this@SocialLoginRequest.body)
        }
}
