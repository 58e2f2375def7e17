package unnamed

/** A product's buy box as coreBuyBoxFragment reads it: its model, the model's price range, how many sellers offer it, and the model's products. */
data class CoreBuyBoxFragment(
    val modelId: String?,
    val minPrice: Double?,
    val maxPrice: Double?,
    val companyCount: Int,
    val productIds: List<Long>,
) {
    companion object {
        /** The fragment's version, which the queries that spread it copy. */
        const val VERSION = 1
    }
}

/** A product's paid placement as coreProductAdvertFragment reads it. */
data class CoreProductAdvertFragment(
    val token: String?,
    val price: Double?,
    val campaignId: Int?,
    val commissionType: String?,
    val source: String?,
    val hash: String?,
) {
    companion object {
        /** The fragment's version, which the queries that spread it copy. */
        const val VERSION = 1
    }
}
