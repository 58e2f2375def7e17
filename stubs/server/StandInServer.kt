// Stand-in: the app's own backend (REST, GraphQL and the chat socket), which can't be had here. A
// small working server on this machine's loopback address that answers the app's calls from an
// in-memory store (Store). The tests and the start command start it and point the app at it through
// the setting that ApplicationConfig reads. Each part's calls live in a file of their own here.
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/** One REST call: its method and path, and how it answers from the store. */
class RestCall(val method: String, val path: String, val answer: (RecordedRequest, Store) -> MockResponse)

class StandInServer(val store: Store = Store.withSamples()) : AutoCloseable {
    private val web = MockWebServer()

    /** GraphQL operations by operation name: each gives the `data` of its answer. */
    private val operations = mutableMapOf<String, (JsonObject, Store) -> JsonElement>()
    private val calls = mutableListOf<RestCall>()

    /** The GraphQL operations it was asked for, by name, with the headers that their requests carried (newest last). */
    val graphqlRequests = java.util.concurrent.CopyOnWriteArrayList<Pair<String?, okhttp3.Headers>>()

    init {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        // each part's calls (one file each)
        orderCalls()
        cartCalls()
        chatCalls()
        companyCalls()
        productCalls()
        accountCalls()
        authCalls()
        catalogCalls()
        coreCalls()
        feedCalls()
        platformCalls()
    }

    fun rest(call: RestCall) {
        calls += call
    }

    fun graphql(operationName: String, answer: (variables: JsonObject, store: Store) -> JsonElement) {
        operations[operationName] = answer
    }

    /** The base address, once started. */
    lateinit var url: String
        private set

    /** Starts the server and returns its base address. */
    fun start(): String {
        web.start(InetAddress.getLoopbackAddress(), 0)
        url = web.url("/").toString()
        return url
    }

    override fun close() {
        web.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: "/"
        if (request.method == "POST" && path.endsWith("graphql")) return answerGraphql(request)
        val call = calls.firstOrNull { it.method == request.method && it.matches(path) }
            ?: return MockResponse().setResponseCode(404)
        return call.answer(request, store)
    }

    /** A path matches segment by segment; a segment written as {name} matches any one segment. */
    private fun RestCall.matches(path: String): Boolean {
        val want = this.path.split('/')
        val got = path.split('/')
        return want.size == got.size && want.indices.all { want[it] == got[it] || want[it].startsWith("{") }
    }

    private fun answerGraphql(request: RecordedRequest): MockResponse {
        val body = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        val name = body["operationName"]?.jsonPrimitive?.content
        graphqlRequests += name to request.headers
        val operation = operations[name] ?: return json(
            buildJsonObject { put("errors", Json.parseToJsonElement("""[{"message":"unknown operation $name"}]""")) },
        )
        val variables = body["variables"] as? JsonObject ?: JsonObject(emptyMap())
        return json(buildJsonObject { put("data", operation(variables, store)) })
    }

    companion object {
        fun json(element: JsonElement): MockResponse =
            MockResponse().setHeader("Content-Type", "application/json").setBody(element.toString())
    }
}
