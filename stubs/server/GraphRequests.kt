// Stand-in: the older app's graph endpoint (POST /_/graph/request). Its body is a pull pattern that
// the app's GraphBuilder writes, e.g. [{:catalog [:regions {:results [:id :name]}]}], and its query
// parameters choose the data. Each part registers the root nodes that its calls ask for (one handler
// a root), and the answer is {"status": "success", <root>: <data>} as the app's BaseResponse reads it.
package server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.WeakHashMap

const val GRAPH_REQUEST_PATH = "/_/graph/request"

/** One node of a pull pattern: its name, parameters ({:limit 4} of an edge), fields and edges. */
class GraphPattern(
    val name: String,
    val params: List<String>,
    val fields: List<String>,
    val edges: Map<String, GraphPattern>,
)

/** The handlers of each server's graph endpoint, by root node. */
private val graphRoots = WeakHashMap<StandInServer, MutableMap<String, (GraphPattern, RecordedRequest, Store) -> JsonElement?>>()

/** Answers a graph request whose root node is [root] (no data, null: not found); the first registration sets up the endpoint. */
fun StandInServer.graphRequest(root: String, answer: (pattern: GraphPattern, request: RecordedRequest, store: Store) -> JsonElement?) {
    val roots = graphRoots.getOrPut(this) {
        mutableMapOf<String, (GraphPattern, RecordedRequest, Store) -> JsonElement?>().also { handlers ->
            rest(RestCall("POST", GRAPH_REQUEST_PATH) { request, store -> answerGraphRequest(handlers, request, store) })
        }
    }
    roots[root] = answer
}

private fun answerGraphRequest(
    handlers: Map<String, (GraphPattern, RecordedRequest, Store) -> JsonElement?>,
    request: RecordedRequest,
    store: Store,
): MockResponse {
    val pattern = try {
        parseGraphPattern(request.body.readUtf8())
    } catch (e: IllegalArgumentException) {
        return MockResponse().setResponseCode(400).setBody("""{"status":"error","reason":"${e.message}"}""")
    }
    val handler = handlers[pattern.name]
        ?: return MockResponse().setResponseCode(404).setBody("""{"status":"error","reason":"unknown node ${pattern.name}"}""")
    val data = handler(pattern, request, store)
        ?: return MockResponse().setResponseCode(404).setBody("""{"status":"error","reason":"not found"}""")
    return StandInServer.json(
        buildJsonObject {
            put("status", JsonPrimitive("success"))
            put(pattern.name, data)
        },
    )
}

/** Reads the body that GraphBuilder writes: [{:root [fields and edges]}]. */
fun parseGraphPattern(body: String): GraphPattern {
    val reader = PatternReader(body.trim())
    reader.expect('[')
    val root = reader.node()
    reader.expect(']')
    return root
}

private class PatternReader(val text: String) {
    var at = 0

    fun skipSpaces() {
        while (at < text.length && text[at].isWhitespace()) at++
    }

    fun peek(): Char? {
        skipSpaces()
        return text.getOrNull(at)
    }

    fun expect(c: Char) {
        require(peek() == c) { "expected '$c' at $at" }
        at++
    }

    fun keyword(): String {
        expect(':')
        val start = at
        while (at < text.length && !text[at].isWhitespace() && text[at] !in "[]{}()") at++
        require(at > start) { "empty name at $start" }
        return text.substring(start, at)
    }

    /** A parameter's value after its keyword (" 2" of ":limit 2"), or "" when it has none. */
    fun paramValue(): String {
        if (peek() == ':' || peek() == '}') return ""
        val start = at
        while (at < text.length && !text[at].isWhitespace() && text[at] !in "[]{}()") at++
        return " " + text.substring(start, at)
    }

    /** {:name [items]} or {(:name {:param ...})[items]} */
    fun node(): GraphPattern {
        expect('{')
        val name: String
        val params = mutableListOf<String>()
        if (peek() == '(') {
            at++
            name = keyword()
            expect('{')
            // each parameter is a keyword with its value: {:limit 2 :offset 0} gives "limit 2", "offset 0"
            while (peek() == ':') params += keyword() + paramValue()
            expect('}')
            expect(')')
        } else {
            name = keyword()
        }
        expect('[')
        val fields = mutableListOf<String>()
        val edges = mutableMapOf<String, GraphPattern>()
        while (true) {
            when (peek()) {
                ':' -> fields += keyword()
                '{' -> node().let { edges[it.name] = it }
                ']' -> break
                else -> throw IllegalArgumentException("unexpected '${peek()}' at $at")
            }
        }
        expect(']')
        expect('}')
        return GraphPattern(name, params, fields, edges)
    }
}
