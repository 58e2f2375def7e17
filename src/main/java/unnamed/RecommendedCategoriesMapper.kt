package unnamed

/** Maps the recommended categories of the query's answer to the main page's listing. */
class RecommendedCategoriesMapper {
    fun map(categories: List<RecommendedCategoriesQuery.RecommendedCategory>): List<CABCategoryListing> =
        categories.map { CABCategoryListing(it.id, it.name, it.imageUrl) }
}
