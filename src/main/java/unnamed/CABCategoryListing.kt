package unnamed

/** A category as the main page lists it: opened by its id, shown by its name and image. */
data class CABCategoryListing(val id: Long, val name: String, val imageUrl: String?)
