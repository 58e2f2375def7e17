// Stand-in server calls of part platform (see StandInServer): the backend's event collector
// (services.hdfs), which keeps each batch of the app's analytics events that it is sent.
package server

import kotlinx.serialization.json.Json
import okhttp3.mockwebserver.MockResponse
import unnamed.HdfsRequest
import java.util.Base64

fun StandInServer.platformCalls() {
    rest(RestCall("POST", "/hdfs/endpoint/app_events") { request, store ->
        // the body is the request's JSON in Base64 (AppEventsSender); one that doesn't read is refused
        runCatching {
            val text = String(Base64.getDecoder().decode(request.body.readUtf8()))
            Json { ignoreUnknownKeys = true }.decodeFromString(HdfsRequest.HdfsRequestSerializer.INSTANCE, text) as HdfsRequest
        }.fold(
            { store.appEvents += it; MockResponse().setResponseCode(200) },
            { MockResponse().setResponseCode(400) },
        )
    })
}
