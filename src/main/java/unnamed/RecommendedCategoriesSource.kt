package unnamed

/** Where the main page gets its recommended categories from; [id] is the device's id, if known. */
interface RecommendedCategoriesSource {
    suspend fun fetchRecommendedCategories(id: String?): NetworkResult<List<CABCategoryListing>>
}
