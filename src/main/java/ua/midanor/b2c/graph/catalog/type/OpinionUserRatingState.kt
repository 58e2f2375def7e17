package ua.midanor.b2c.graph.catalog.type

/**
 * The catalog schema's rating of a product review by the signed-in user, as the GraphQL server names
 * it (rawValue): liked, disliked, or not rated. A name this build does not know reads as UNKNOWN__.
 */
enum class OpinionUserRatingState(val rawValue: String) {
    LIKE("LIKE"),
    DISLIKE("DISLIKE"),
    IDLE("IDLE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        fun safeValueOf(rawValue: String): OpinionUserRatingState =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
