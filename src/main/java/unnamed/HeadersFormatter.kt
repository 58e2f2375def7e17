package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Writes a request's headers into a log entry: one JSON object, each name with its values. */
object HeadersFormatter {
    fun prepare(entries: List<Pair<String, String>>): Map<String, List<String>> =
        entries.groupBy({ it.first }, { it.second })

    fun toJsonString(headers: Map<String, List<String>>): String =
        JsonObject(headers.mapValues { (_, values) -> JsonArray(values.map { JsonPrimitive(it) }) }).toString()
}
