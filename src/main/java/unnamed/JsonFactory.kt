package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Makes the Json that a network client encodes and decodes with. */
object JsonFactory {
    fun create(block: JsonBuilder.() -> Unit): Json = Json { block() }
}
