package unnamed

/**
 * A product's price as the GraphQL fragment coreProductPriceFragment gives it (the fields that its
 * readers use): whether the price may be shown, the price and its currency as the user reads it.
 */
data class CoreProductPriceFragment(
    val canShowPrice: Boolean,
    val price: String?,
    val priceCurrencyLocalized: String?,
) {
    companion object {
        const val STABLE = 0
    }
}
