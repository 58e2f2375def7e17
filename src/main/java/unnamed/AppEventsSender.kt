/*
 * Sends app events as one POST to endpoint/app_events. The request object is serialized to JSON,
 * Base64-encoded by the injected function, and stripped of newlines before it becomes the body.
 */
package unnamed

import io.ktor.client.request.accept
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AppEventsSender(
    private val networkClient: NetworkClient,
    private val encodeBase64: (String) -> String
) : AppEventsApi {
    /**
     * encodeDefaults writes properties that still hold their default values instead of leaving
     * them out of the JSON.
     */
    private val json = Json {
        encodeDefaults = true
    }

    companion object {}

    override suspend fun sendAppEvent(events: HdfsRequest) {
        networkClient.execute {
            request {
                url("endpoint/app_events")
                accept(ContentType.Application.Json)
                // Newlines are removed so that an encoder that wraps its output still produces a
                // single-line body.
                setBody(
                    encodeBase64(
                        json.encodeToString(events)
                    ).replace("\n", "")
                )
                method = HttpMethod.Post
            }
        }
    }
}
