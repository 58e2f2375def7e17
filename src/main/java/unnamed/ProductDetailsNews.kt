package unnamed

/** What the product details store tells its screen besides navigation. */
sealed interface ProductDetailsNews {

    /** The screen was scrolled to its last blocks (the endless feed under them loads). */
    data class ReachedEnd(val productId: Long) : ProductDetailsNews
}
