package unnamed

/** What a Span records about its work: a named value, or whether the work succeeded. */
sealed class SpanAttribute {
    data class StringValue(val key: String, val value: String) : SpanAttribute()

    data class BooleanValue(val value: Boolean) : SpanAttribute()
}
