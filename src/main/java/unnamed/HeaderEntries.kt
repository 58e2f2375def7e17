package unnamed

/** A request's headers as name and value pairs, a header with several values once a value. */
object HeaderEntries {
    fun from(entries: Collection<Map.Entry<String, List<String>>>): List<Pair<String, String>> =
        entries.flatMap { (name, values) -> values.map { name to it } }
}
