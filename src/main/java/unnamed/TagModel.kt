package unnamed

/** A tag of a stored company review. */
data class TagModel(
    val id: Int,
    val text: String,
)
