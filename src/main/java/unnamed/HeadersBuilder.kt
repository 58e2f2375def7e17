package unnamed

/** A request's headers, one value a name, in the order they were set. */
class HeadersBuilder(values: Map<String, String> = emptyMap()) {
    private val values = LinkedHashMap(values)

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    fun copy(): HeadersBuilder = HeadersBuilder(values)

    fun toBuilder(): HeadersBuilder = copy()

    fun toMap(): Map<String, String> = LinkedHashMap(values)
}
