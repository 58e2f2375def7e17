package unnamed

/** A named value that a performance trace reports with its time. */
sealed class TraceAttribute(val name: String, val value: String) {
    class Success(isSuccess: Boolean) : TraceAttribute("success", isSuccess.toString())

    class ItemsCount(count: Int) : TraceAttribute("items_count", count.toString())

    class Value(name: String, value: String) : TraceAttribute(name, value)
}
